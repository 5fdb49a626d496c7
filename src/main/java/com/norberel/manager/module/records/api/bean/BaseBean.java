/*
 * Holds the date and time strings shared by record beans, with protected fields so subclasses can
 * read and set them directly. It is Serializable with a fixed version id, so instances can be
 * passed between components as serialized values.
 */
package com.norberel.manager.module.records.api.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
  /**
   * A fixed id lets serialized forms keep loading across changes that stay compatible; changing it
   * makes existing serialized forms fail to load.
   */
  private static final long serialVersionUID = -7807659698906036866L;

  protected String recordTimeHM;
  protected String recordWeek;
  protected String time;
  protected String recordDate;
  protected String date;


  public BaseBean() {
  }

  /**
   * Leaves recordTimeHM and recordWeek null, so they must be set separately when needed.
   */
  public BaseBean(String time, String recordDate, String date) {
    this.time = time;
    this.recordDate = recordDate;
    this.date = date;
  }

  public String getRecordTimeHM() {
    return recordTimeHM;
  }

  public void setRecordTimeHM(String recordTimeHM) {
    this.recordTimeHM = recordTimeHM;
  }

  public String getRecordWeek() {
    return recordWeek;
  }

  public void setRecordWeek(String recordWeek) {
    this.recordWeek = recordWeek;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getRecordDate() {
    return recordDate;
  }

  public void setRecordDate(String recordDate) {
    this.recordDate = recordDate;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Prints all five fields, but not in the order they are declared.
   */
  @Override
  public String toString() {
    return "BaseBean{" +
        "time='" + time + '\'' +
        ", recordDate='" + recordDate + '\'' +
        ", date='" + date + '\'' +
        ", recordWeek='" + recordWeek + '\'' +
        ", recordTimeHM='" + recordTimeHM + '\'' +
        '}';
  }
}
