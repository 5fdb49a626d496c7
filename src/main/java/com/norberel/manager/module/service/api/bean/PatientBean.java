/*
 * Holds one patient's data and can be serialized. It is filled by setters, by the nested builder,
 * or by copying from a customer info bean. It also derives display words for sex, where only the
 * value 1 counts as male and every other value counts as female.
 */
package com.norberel.manager.module.service.api.bean;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.common.bean.CustomerInfoBean;

import java.io.Serializable;

public class PatientBean implements Serializable {
    private int patientId;
    private String patientName;
    private String patientMobile;
    private int patientSex;
    private int patientAge;
    private String healthyManager;
    private String memberCardName;

    public PatientBean() {
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public int getPatientSex() {
        return patientSex;
    }

    /**
     * Any value other than 1 gives the female word, and this includes the default 0 of a new bean.
     */
    public String getPatientSexName() {
        return patientSex == 1 ? "男" : "女";
    }

    /**
     * This follows the same rule as getPatientSexName and returns the form of address used after a
     * name.
     */
    public String getPatientSexTitle() {
        return patientSex == 1 ? "先生" : "女士";
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName(String memberCardName) {
        this.memberCardName = memberCardName;
    }

    public String getHealthyManager() {
        return healthyManager;
    }

    public void setHealthyManager(String healthyManager) {
        this.healthyManager = healthyManager;
    }


    /**
     * Copies the customer's fields into this instance and returns it for chaining. customerInfo is
     * dereferenced at once, so it must not be null. Each field is overwritten except the healthy
     * manager.
     */
    public PatientBean buildFromCustomerInfo(CustomerInfoBean customerInfo) {
        // The age arrives in a form that needs StrTrimInt to become an int.
        setPatientAge(StringUtil.StrTrimInt(customerInfo.getAge()));
        setPatientId(customerInfo.getCustomerId());
        setPatientMobile(customerInfo.getMobile());
        setPatientName(customerInfo.getName());
        // Gender is copied unchanged, so its coding must match the rule that 1 means male.
        setPatientSex(customerInfo.getGender());
        // The manager is filled only while it is still empty and the source has a member name, so
        // a value set earlier survives.
        if (CheckUtil.isEmpty(healthyManager) && CheckUtil.isNotEmpty(customerInfo.getMemberName())) {
            setHealthyManager(customerInfo.getMemberName());
        }
        setMemberCardName(customerInfo.getCustomerTypeName());
        return this;
    }


    @Override
    public String toString() {
        return "PatientBean{" +
                "patientId=" + patientId +
                ", patientName='" + patientName + '\'' +
                ", patientMobile='" + patientMobile + '\'' +
                ", patientSex=" + patientSex +
                ", patientAge=" + patientAge +
                ", healthyManager='" + healthyManager + '\'' +
                ", memberCardName='" + memberCardName + '\'' +
                '}';
    }


    /**
     * Wraps a single bean created in the constructor, and each with call sets one field on it and
     * returns the builder. build returns that same instance, so with calls made after build still
     * change the bean already handed out.
     */
    public static final class PatientBuilder {
        private PatientBean patientBean;

        /**
         * The constructor is private, so getInstance is the only way to get a builder.
         */
        private PatientBuilder() {
            patientBean = new PatientBean();
        }

        public static PatientBuilder getInstance() {
            return new PatientBuilder();
        }

        public PatientBuilder withPatientId(int patientId) {
            patientBean.setPatientId(patientId);
            return this;
        }

        public PatientBuilder withPatientName(String patientName) {
            patientBean.setPatientName(patientName);
            return this;
        }

        public PatientBuilder withPatientMobile(String patientMobile) {
            patientBean.setPatientMobile(patientMobile);
            return this;
        }

        public PatientBuilder withPatientSex(int patientSex) {
            patientBean.setPatientSex(patientSex);
            return this;
        }

        public PatientBuilder withPatientAge(int patientAge) {
            patientBean.setPatientAge(patientAge);
            return this;
        }

        public PatientBuilder withHealthyManager(String healthyManager) {
            patientBean.setHealthyManager(healthyManager);
            return this;
        }

        public PatientBuilder withMemberCardName(String memberCardName) {
            patientBean.setMemberCardName(memberCardName);
            return this;
        }

        /**
         * No check is made here, so fields never set keep their defaults of 0 or null.
         */
        public PatientBean build() {
            return patientBean;
        }
    }
}
