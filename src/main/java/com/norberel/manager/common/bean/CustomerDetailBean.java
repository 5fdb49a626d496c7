/*
 * Holds one customer's profile: identity, birthday, membership, health and housing data, kept as
 * nullable Integers and Strings with plain getters and setters, and it extends BaseRequest. Two
 * field pairs are linked. setWorkAddress also writes workUnit, and setLivingSituation also writes
 * livingConditions. getWorkUnit and getLivingSituation fall back to the partner field while their
 * own is null, so the order of setter calls decides what is stored. isMale and isSolarRemind turn
 * the coded gender and birthday-reminder fields into booleans.
 */
package com.norberel.manager.common.bean;

import com.norberel.manager.base.wapi.BaseRequest;

public class CustomerDetailBean extends BaseRequest {
  /**
   * Codes for birthdayRemind. isSolarRemind compares against the literal 1, which equals
   * BIRTHDAY_SOLAR, so changing this constant does not change that method.
   */
  public static final int BIRTHDAY_SOLAR = 1;
  public static final int BIRTHDAY_LUNAR = 2;
  private Integer dataId;
  private String name;
  private String mobile;
  private Integer gender;
  private String bindSugarMachine;
  private String healthManager;
  /**
   * Height and weight are kept as Strings, and nothing in this class parses or checks them.
   */
  private String height;
  private String weight;
  private String solarCalenderBirthday;
  private String birth;
  private Integer birthdayRemind;//生日提醒的类型 1:阳历 2:阴历
  private String lunarCalendarBirthday;
  /**
   * Stored on its own. Nothing here derives it from birth or either calendar birthday, so setting
   * a birthday leaves it unchanged.
   */
  private Integer age;//年龄
  private Integer customerChannel;//客户渠道
  private Integer customerType;//客户类型
  private Integer customerVipType;
  private String customerTypeName;//客户类型名称
  private Integer maritalStatus;//婚姻情况
  private String vipNumber;//会员卡号
  private Integer vipLevel;//会员卡等级
  private String expenditure;//支出
  private String idNumber;//身份证号码
  private Integer attendingSituation;//参会情况
  private String houseAddress;//家庭住址
  /**
   * Every setWorkAddress call also overwrites this field, and getWorkUnit reads workAddress while
   * it is null.
   */
  private String workUnit;//工作单位
  private String workAddress;//工作地点
  private Integer retirementIncome;//退休收入
  private Integer referralAbility;//介绍客户能力
  private Integer healthCare;//养老保健
  private Integer healthProducts;//保健类保健品
  private Integer livingSituation;//住房情况
  /**
   * Mirror of livingSituation. setLivingSituation copies its argument here, and getLivingSituation
   * returns this value while livingSituation is null. Setting it directly leaves livingSituation
   * untouched.
   */
  private Integer livingConditions;
  private Integer productUsage;//保健品使用时间
  private String specialHobby;//特殊兴趣爱好
  private String grugUsage;//药物的使用
  private String diseaseSituation;//疾病情况
  private String diseaseType;//疾病名称
  private String diseaseTypeIds;//疾病id
  private Integer type;//修改类型
  private String remark;//备注
  private Integer orgId;//机构编号
  private String reason;
  private Integer tenantId;//机构id
  private String createTime;//添加时间
  private String modifyTime;//修改时间
  private String sugarAge;//糖龄
  private Integer willingnessCommunication;//沟通意愿值

  public Integer getDataId() {
    return dataId;
  }

  public void setDataId(Integer dataId) {
    this.dataId = dataId;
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

  public Integer getGender() {
    return gender;
  }

  /**
   * Treats an unset gender as male: null or 1 gives true, and any other code, e.g. 2, gives false.
   * The == against an int literal unboxes gender, so the null check must stay first.
   */
  public boolean isMale() {
    return gender == null || gender == 1;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
  }

  public String getHeight() {
    return height;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public String getWeight() {
    return weight;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }

  public String getSolarCalenderBirthday() {
    return solarCalenderBirthday;
  }

  public void setSolarCalenderBirthday(String solarCalenderBirthday) {
    this.solarCalenderBirthday = solarCalenderBirthday;
  }

  public Integer getBirthdayRemind() {
    return birthdayRemind;
  }

  /**
   * Needs birthdayRemind to be set. The comparison unboxes it, so a null value throws
   * NullPointerException instead of returning false. A value of 1 gives true, and 2 or any other
   * code gives false.
   */
  public boolean isSolarRemind() {
    return birthdayRemind == 1;
  }

  public void setBirthdayRemind(Integer birthdayRemind) {
    this.birthdayRemind = birthdayRemind;
  }

  public String getLunarCalendarBirthday() {
    return lunarCalendarBirthday;
  }

  public void setLunarCalendarBirthday(String lunarCalendarBirthday) {
    this.lunarCalendarBirthday = lunarCalendarBirthday;
  }

  public Integer getAge() {
    return age;
  }

  public void setAge(Integer age) {
    this.age = age;
  }

  public Integer getCustomerChannel() {
    return customerChannel;
  }

  public void setCustomerChannel(Integer customerChannel) {
    this.customerChannel = customerChannel;
  }

  public Integer getCustomerType() {
    return customerType;
  }

  public void setCustomerType(Integer customerType) {
    this.customerType = customerType;
  }

  public Integer getCustomerVipType() {
    return customerVipType;
  }

  public void setCustomerVipType(Integer customerVipType) {
    this.customerVipType = customerVipType;
  }

  public String getCustomerTypeName() {
    return customerTypeName;
  }

  public void setCustomerTypeName(String customerTypeName) {
    this.customerTypeName = customerTypeName;
  }

  public Integer getWillingnessCommunication() {
    return willingnessCommunication;
  }

  public void setWillingnessCommunication(Integer willingnessCommunication) {
    this.willingnessCommunication = willingnessCommunication;
  }

  public Integer getMaritalStatus() {
    return maritalStatus;
  }

  public void setMaritalStatus(Integer maritalStatus) {
    this.maritalStatus = maritalStatus;
  }

  public String getVipNumber() {
    return vipNumber;
  }

  public void setVipNumber(String vipNumber) {
    this.vipNumber = vipNumber;
  }

  public Integer getVipLevel() {
    return vipLevel;
  }

  public void setVipLevel(Integer vipLevel) {
    this.vipLevel = vipLevel;
  }

  public String getExpenditure() {
    return expenditure;
  }

  public void setExpenditure(String expenditure) {
    this.expenditure = expenditure;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public Integer getAttendingSituation() {
    return attendingSituation;
  }

  public void setAttendingSituation(Integer attendingSituation) {
    this.attendingSituation = attendingSituation;
  }

  public String getHouseAddress() {
    return houseAddress;
  }

  public void setHouseAddress(String houseAddress) {
    this.houseAddress = houseAddress;
  }

  public String getWorkUnit() {
    // Falls back to workAddress only while workUnit is null. For example, setWorkAddress("X")
    // followed by setWorkUnit(null) makes this return "X".
    return workUnit == null ? getWorkAddress() : workUnit;
  }

  /**
   * Writes only workUnit and leaves workAddress as it is, so the pair can differ after this call.
   */
  public void setWorkUnit(String workUnit) {
    this.workUnit = workUnit;
  }

  public Integer getRetirementIncome() {
    return retirementIncome;
  }

  public void setRetirementIncome(Integer retirementIncome) {
    this.retirementIncome = retirementIncome;
  }

  public Integer getReferralAbility() {
    return referralAbility;
  }

  public void setReferralAbility(Integer referralAbility) {
    this.referralAbility = referralAbility;
  }

  public Integer getHealthCare() {
    return healthCare;
  }

  public void setHealthCare(Integer healthCare) {
    this.healthCare = healthCare;
  }

  public Integer getHealthProducts() {
    return healthProducts;
  }

  public void setHealthProducts(Integer healthProducts) {
    this.healthProducts = healthProducts;
  }

  public Integer getLivingSituation() {
    // Returns livingConditions while livingSituation is null, so a value set only through
    // setLivingConditions(5) still reads back here as 5.
    return livingSituation == null ? getLivingConditions() : livingSituation;
  }

  public void setLivingSituation(Integer livingSituation) {
    this.livingSituation = livingSituation;
    // Keeps livingConditions in step. A later setLivingConditions(5) after setLivingSituation(3)
    // leaves this getter returning 3, while getLivingConditions returns 5.
    setLivingConditions(livingSituation);
  }

  public Integer getLivingConditions() {
    return livingConditions;
  }

  /**
   * Writes only livingConditions and does not update livingSituation, so getLivingSituation keeps
   * returning livingSituation whenever it is non-null.
   */
  public void setLivingConditions(Integer livingConditions) {
    this.livingConditions = livingConditions;
  }

  public Integer getProductUsage() {
    return productUsage;
  }

  public void setProductUsage(Integer productUsage) {
    this.productUsage = productUsage;
  }

  public String getSpecialHobby() {
    return specialHobby;
  }

  public void setSpecialHobby(String specialHobby) {
    this.specialHobby = specialHobby;
  }

  public String getGrugUsage() {
    return grugUsage;
  }

  public void setGrugUsage(String grugUsage) {
    this.grugUsage = grugUsage;
  }

  public String getDiseaseSituation() {
    return diseaseSituation;
  }

  public void setDiseaseSituation(String diseaseSituation) {
    this.diseaseSituation = diseaseSituation;
  }

  public String getDiseaseType() {
    return diseaseType;
  }

  public void setDiseaseType(String diseaseType) {
    this.diseaseType = diseaseType;
  }

  public String getDiseaseTypeIds() {
    return diseaseTypeIds;
  }

  public void setDiseaseTypeIds(String diseaseTypeIds) {
    this.diseaseTypeIds = diseaseTypeIds;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public Integer getOrgId() {
    return orgId;
  }

  public void setOrgId(Integer orgId) {
    this.orgId = orgId;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public Integer getTenantId() {
    return tenantId;
  }

  public void setTenantId(Integer tenantId) {
    this.tenantId = tenantId;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getModifyTime() {
    return modifyTime;
  }

  public void setModifyTime(String modifyTime) {
    this.modifyTime = modifyTime;
  }

  public String getSugarAge() {
    return sugarAge;
  }

  public void setSugarAge(String sugarAge) {
    this.sugarAge = sugarAge;
  }

  public String getBirth() {
    return birth;
  }

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getWorkAddress() {
    return workAddress;
  }

  public void setWorkAddress(String workAddress) {
    this.workAddress = workAddress;
    // Overwrites workUnit with the address on every call, null included, so a work unit set
    // earlier is lost. To keep a distinct unit, call setWorkUnit after this: setWorkAddress("B")
    // then setWorkUnit("A") keeps "A".
    setWorkUnit(workAddress);
  }

  @Override
  public String toString() {
    // Prints the raw fields, not the getter fallbacks, so a null workUnit or livingSituation shows
    // as null even when its getter would return the partner field. bindSugarMachine,
    // healthManager, customerVipType, diseaseType, diseaseTypeIds and willingnessCommunication are
    // not printed. The BaseRequest output follows the closing brace.
    return "CustomerDetailBean{" +
            "dataId=" + dataId +
            ", name='" + name + '\'' +
            ", mobile='" + mobile + '\'' +
            ", gender=" + gender +
            ", height='" + height + '\'' +
            ", weight='" + weight + '\'' +
            ", solarCalenderBirthday='" + solarCalenderBirthday + '\'' +
            ", birth='" + birth + '\'' +
            ", birthdayRemind=" + birthdayRemind +
            ", lunarCalendarBirthday='" + lunarCalendarBirthday + '\'' +
            ", age=" + age +
            ", customerChannel=" + customerChannel +
            ", customerType=" + customerType +
            ", customerTypeName='" + customerTypeName + '\'' +
            ", maritalStatus=" + maritalStatus +
            ", vipNumber='" + vipNumber + '\'' +
            ", vipLevel=" + vipLevel +
            ", expenditure='" + expenditure + '\'' +
            ", idNumber='" + idNumber + '\'' +
            ", attendingSituation=" + attendingSituation +
            ", houseAddress='" + houseAddress + '\'' +
            ", workUnit='" + workUnit + '\'' +
            ", workAddress='" + workAddress + '\'' +
            ", retirementIncome=" + retirementIncome +
            ", referralAbility=" + referralAbility +
            ", healthCare=" + healthCare +
            ", healthProducts=" + healthProducts +
            ", livingSituation=" + livingSituation +
            ", livingConditions=" + livingConditions +
            ", productUsage=" + productUsage +
            ", specialHobby='" + specialHobby + '\'' +
            ", grugUsage='" + grugUsage + '\'' +
            ", diseaseSituation='" + diseaseSituation + '\'' +
            ", type=" + type +
            ", remark='" + remark + '\'' +
            ", orgId=" + orgId +
            ", reason='" + reason + '\'' +
            ", tenantId=" + tenantId +
            ", createTime='" + createTime + '\'' +
            ", modifyTime='" + modifyTime + '\'' +
            ", sugarAge='" + sugarAge + '\'' +
            "} " + super.toString();
  }

  public String getBindSugarMachine() {
    return bindSugarMachine;
  }

  public void setBindSugarMachine(String bindSugarMachine) {
    this.bindSugarMachine = bindSugarMachine;
  }

  public String getHealthManager() {
    return healthManager;
  }

  public void setHealthManager(String healthManager) {
    this.healthManager = healthManager;
  }
}
