/*
 * Describes one medicine template as returned in MedicalListBean: trade and generic names, maker,
 * image address, spec, a template id and an Integer use mode, each with a plain getter and setter.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

public class MedicalInfoBean implements Serializable{
  //药品商品名
  private String  nameTrade;
  //模板id
  private Integer dataId;
  //药品通用名
  private String nameGeneric;
  //生产厂家
  private String company;
  //图片地址
  private String thumb;
  //规格
  private String spec;

  //使用方式
  private Integer useMode;

  /**
   * A null dataId means no template id has been set; unboxing it then throws NullPointerException.
   */
  public Integer getDataId() {
    return dataId;
  }

  public void setDataId(Integer dataId) {
    this.dataId = dataId;
  }

  /**
   * The use mode is an Integer code whose values are not fixed here; null means it was not
   * provided.
   */
  public Integer getUseMode() {
    return useMode;
  }

  public void setUseMode(Integer useMode) {
    this.useMode = useMode;
  }

  //药品名称
  public String getNameTrade() {
    return nameTrade;
  }


  public void setNameTrade(String nameTrade) {
    this.nameTrade = nameTrade;
  }

  public String getNameGeneric() {
    return nameGeneric;
  }

  public void setNameGeneric(String nameGeneric) {
    this.nameGeneric = nameGeneric;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public String getThumb() {
    return thumb;
  }

  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  public String getSpec() {
    return spec;
  }

  public void setSpec(String spec) {
    this.spec = spec;
  }
}
