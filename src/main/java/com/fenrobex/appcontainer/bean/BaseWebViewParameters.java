/*
 * Carries a web page screen's url, title and back-button flag through an intent as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, url,
 * title, then the flag as one byte, so a field added to one must be added at the same place in the
 * other.
 */
package com.fenrobex.appcontainer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page screen shows: the url, the title, and whether the back button walks back
 * through the page history before closing the screen. Passed in the intent under "content".
 */
public class BaseWebViewParameters implements Parcelable {

    private String url;

    private String title;

    private boolean canGoback;

    public BaseWebViewParameters() {
    }

    protected BaseWebViewParameters(Parcel in) {
        url = in.readString();
        title = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        canGoback = in.readByte() != 0;
    }

    /**
     * Parcelable requires this field so Android can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BaseWebViewParameters> CREATOR = new Creator<BaseWebViewParameters>() {
        @Override
        public BaseWebViewParameters createFromParcel(Parcel in) {
            return new BaseWebViewParameters(in);
        }

        @Override
        public BaseWebViewParameters[] newArray(int size) {
            return new BaseWebViewParameters[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeByte((byte) (canGoback ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanGoback() {
        return canGoback;
    }

    public void setCanGoback(boolean canGoback) {
        this.canGoback = canGoback;
    }
}
