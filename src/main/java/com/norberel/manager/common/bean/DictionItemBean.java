package com.norberel.manager.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One dictionary entry (an option of a picker). code is the dictionary it belongs to, key and
 * dataId identify the option and value is its text. It is Parcelable for bundles and Serializable
 * for the local cache.
 */
public class DictionItemBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int dataId;
    private int code;
    private int key;
    private String value;
    private String desc;
    private int tenantId;

    public DictionItemBean() {
    }

    /**
     * Sets key and value only; dataId stays 0.
     */
    public DictionItemBean(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Gives an entry its text and returns it, for the "all" option that filters put first: on a
     * new bean dataId and key stay 0, which those filters read as "all".
     */
    public DictionItemBean init(String value) {
        this.value = value;
        return this;
    }

    protected DictionItemBean(Parcel in) {
        dataId = in.readInt();
        code = in.readInt();
        key = in.readInt();
        value = in.readString();
        desc = in.readString();
        tenantId = in.readInt();
    }

    public static final Creator<DictionItemBean> CREATOR = new Creator<DictionItemBean>() {
        @Override
        public DictionItemBean createFromParcel(Parcel in) {
            return new DictionItemBean(in);
        }

        @Override
        public DictionItemBean[] newArray(int size) {
            return new DictionItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataId);
        dest.writeInt(code);
        dest.writeInt(key);
        dest.writeString(value);
        dest.writeString(desc);
        dest.writeInt(tenantId);
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String toString() {
        return "DictionItemBean{" +
                "dataId=" + dataId +
                ", code=" + code +
                ", key=" + key +
                ", value='" + value + '\'' +
                ", desc='" + desc + '\'' +
                ", tenantId=" + tenantId +
                '}';
    }
}
