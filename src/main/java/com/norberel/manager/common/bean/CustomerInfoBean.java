/*
 * Holds one customer row's fields, with getters for all of them but setters only for id, name,
 * mobile and type name. The nested builder fills the remaining fields by writing them directly,
 * which it can do because it is nested in this class. toString prints every field.
 */
package com.norberel.manager.common.bean;

/**
 * A customer as listed (one row of the customer lists), also posted on EventBus when a customer's
 * details change. customerId is the customer's dataId; 0 marks a header or temporary row.
 */
public class CustomerInfoBean {

    private int customerId;
    private String name;
    private String mobile;
    /**
     * Defaults to 0 when never set.
     */
    private int gender;
    private String age;
    /**
     * Integer rather than int, so it stays null when never set, unlike the int fields, which
     * default to 0.
     */
    private Integer customerType;
    private String customerTypeName;
    /**
     * Defaults to 0 when never set, the same as customerId.
     */
    private int memberId;
    private String memberName;

    public CustomerInfoBean() {
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    @Override
    public String toString() {
        return "CustomerInfoBean{" +
                "customerId=" + customerId +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gender=" + gender +
                ", age='" + age + '\'' +
                ", customerType=" + customerType +
                ", customerTypeName='" + customerTypeName + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                '}';
    }

    /**
     * Builds a CustomerInfoBean step by step; each with* call returns the builder.
     */
    public static final class CustomerInfoBuilder {
        /**
         * Every with* call writes into this one bean. build hands out this same instance, so a
         * with* call made after build still changes the bean already returned. Use each builder
         * for one bean only.
         */
        private final CustomerInfoBean bean = new CustomerInfoBean();

        /**
         * Private, so getInstance is the only way to get a builder from outside this class.
         */
        private CustomerInfoBuilder() {
        }

        /**
         * Returns a new builder each time.
         */
        public static CustomerInfoBuilder getInstance() {
            return new CustomerInfoBuilder();
        }

        public CustomerInfoBuilder withAge(String age) {
            bean.age = age;
            return this;
        }

        public CustomerInfoBuilder withCustomerId(int customerId) {
            bean.customerId = customerId;
            return this;
        }

        public CustomerInfoBuilder withName(String name) {
            bean.name = name;
            return this;
        }

        public CustomerInfoBuilder withMobile(String mobile) {
            bean.mobile = mobile;
            return this;
        }

        public CustomerInfoBuilder withGender(int gender) {
            bean.gender = gender;
            return this;
        }

        /**
         * Passing null is allowed and leaves the type unset.
         */
        public CustomerInfoBuilder withCustomerType(Integer customerType) {
            bean.customerType = customerType;
            return this;
        }

        public CustomerInfoBuilder withCustomerTypeName(String customerTypeName) {
            bean.customerTypeName = customerTypeName;
            return this;
        }

        public CustomerInfoBuilder withMemberId(int memberId) {
            bean.memberId = memberId;
            return this;
        }

        /**
         * Performs no checks. Fields never set keep their defaults: 0 for the ints, null for the
         * strings and for customerType.
         */
        public CustomerInfoBean build() {
            return bean;
        }
    }
}
