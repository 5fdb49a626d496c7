/*
 * Carries a single blood-sugar reading: value, unit, remark, patient id, type, source type and
 * sugarvalueType, plus the time and date strings inherited from BaseBean. As a Parcelable it can
 * be passed between Android components. A Parcel is read positionally, so writeToParcel and the
 * Parcel constructor must handle fields in the same order with matching write and read calls.
 * compareTo sorts readings latest time first.
 */
package com.norberel.manager.module.records.api.bean.sugar;

import android.os.Parcel;
import android.os.Parcelable;

import com.norberel.manager.module.records.api.bean.BaseBean;

public class SugarValueBean extends BaseBean implements Comparable<SugarValueBean>, Parcelable {
    private Integer id;
    private Float value;
    private Integer unit;
    private String remark;
    private Integer patientId;
    /**
     * A primitive int while its getter and setter use Integer, so setType(null) throws on unboxing
     * and getType never returns null.
     */
    private int type;
    private Integer sourceType;
    private Integer sugarvalueType;

    public SugarValueBean() {
    }


    public SugarValueBean(Integer id, Integer unit, Integer sourceType) {
        this.id = id;
        this.unit = unit;
        this.sourceType = sourceType;
    }

    /**
     * time and date go through BaseBean's setters rather than being assigned directly.
     */
    public SugarValueBean(Integer id, String time, Float value, Integer unit, String remark, Integer patientId, int type, String date, Integer sourceType, Integer sugarvalueType) {
        this.id = id;
        setTime(time);
        this.value = value;
        this.unit = unit;
        this.remark = remark;
        this.patientId = patientId;
        this.type = type;
        setDate(date);
        this.sourceType = sourceType;
        this.sugarvalueType = sugarvalueType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSugarvalueType(Integer sugarvalueType) {
        this.sugarvalueType = sugarvalueType;
    }

    public Integer getId() {
        return id;
    }

    public Float getValue() {
        return value;
    }

    public Integer getUnit() {
        return unit;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getSugarvalueType() {

        return sugarvalueType;
    }

    public Integer getSourceType(){
        return sourceType;
    }

    public void setSourceType(Integer sourceType){
        this.sourceType = sourceType;
    }

    @Override
    public String toString() {
        return "SugarValueBean{" +
                "id=" + id +
                ", value=" + value +
                ", unit=" + unit +
                ", remark='" + remark + '\'' +
                ", patientId=" + patientId +
                ", type=" + type +
                ", sourceType=" + sourceType +
                ", sugarvalueType=" + sugarvalueType +
                '}' + " " + super.toString();
    }

    @Override
    public int compareTo(SugarValueBean o) {
        // Times compare as strings, and negating the result makes sorting descending. A reading at
        // "12:00" sorts before one at "08:00", and on equal times the higher type comes first.
        int result = getTime().compareTo(o.getTime());
        if (result == 0) {
            result = getType().compareTo(o.getType());
        }
        return 0 - result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed fields so a null survives the round trip; type alone
        // uses writeInt because it is a primitive.
        dest.writeValue(this.id);
        dest.writeValue(this.value);
        dest.writeValue(this.unit);
        dest.writeString(this.remark);
        dest.writeValue(this.patientId);
        dest.writeInt(this.type);
        dest.writeValue(this.sourceType);
        dest.writeValue(this.sugarvalueType);
        // The five strings after sugarvalueType are BaseBean fields. Adding a field to either
        // class means writing it here and reading it at the same position in the Parcel
        // constructor.
        dest.writeString(this.time);
        dest.writeString(this.recordDate);
        dest.writeString(this.date);
        dest.writeString(this.recordWeek);
        dest.writeString(this.recordTimeHM);
    }

    protected SugarValueBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.unit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.patientId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readInt pairs with the writeInt for type; every other read must mirror its write call,
        // or all later fields shift.
        this.type = in.readInt();
        this.sourceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sugarvalueType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = in.readString();
        this.recordDate = in.readString();
        this.date = in.readString();
        this.recordWeek = in.readString();
        this.recordTimeHM = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array.
     */
    public static final Creator<SugarValueBean> CREATOR = new Creator<SugarValueBean>() {
        @Override
        public SugarValueBean createFromParcel(Parcel source) {
            return new SugarValueBean(source);
        }

        @Override
        public SugarValueBean[] newArray(int size) {
            return new SugarValueBean[size];
        }
    };
}
