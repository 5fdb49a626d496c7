/*
 * Holds one sport record that Android can flatten into a Parcel and rebuild, so it can be carried
 * inside an Intent or Bundle. writeToParcel writes the eight fields in a fixed order, three ints
 * then five strings. The protected Parcel constructor reads them back in that same order. CREATOR
 * is the hook the platform calls to run that constructor or to make arrays of records.
 */
package com.norberel.manager.module.records.api.bean.sport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sport record. It travels as a Parcelable under "content" to the edit form.
 */
public class SportRecordBean implements Parcelable {

    /**
     * Id of the record to update; 0 for a new record.
     */
    private int recordId;

    /**
     * Id of the stored record, as the server returns it.
     */
    private int dataId;

    private int sportId;
    /**
     * Any of these strings may be null; Parcel's writeString and readString carry null through
     * unchanged.
     */
    private String sportName;
    private String sportCategory;

    /**
     * Minutes, as text.
     */
    private String duration;

    /**
     * Start time, "yyyy-MM-dd HH:mm".
     */
    private String startTime;

    private String remark;

    /**
     * Builds an empty record whose recordId is 0, which marks it as new.
     */
    public SportRecordBean() {
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getDataId() {
        return dataId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportCategory() {
        return sportCategory;
    }

    public void setSportCategory(String sportCategory) {
        this.sportCategory = sportCategory;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order.
        dest.writeInt(this.recordId);
        dest.writeInt(this.dataId);
        dest.writeInt(this.sportId);
        dest.writeString(this.sportName);
        dest.writeString(this.sportCategory);
        dest.writeString(this.duration);
        dest.writeString(this.startTime);
        dest.writeString(this.remark);
    }

    /**
     * A new field needs a read here at the same position as its write, or every later field reads
     * shifted data.
     */
    protected SportRecordBean(Parcel in) {
        this.recordId = in.readInt();
        this.dataId = in.readInt();
        this.sportId = in.readInt();
        this.sportName = in.readString();
        this.sportCategory = in.readString();
        this.duration = in.readString();
        this.startTime = in.readString();
        this.remark = in.readString();
    }

    /**
     * Must be a public static field named exactly CREATOR, since the platform looks it up by that
     * name when unparcelling.
     */
    public static final Creator<SportRecordBean> CREATOR = new Creator<SportRecordBean>() {
        @Override
        public SportRecordBean createFromParcel(Parcel source) {
            return new SportRecordBean(source);
        }

        @Override
        public SportRecordBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new SportRecordBean[size];
        }
    };
}
