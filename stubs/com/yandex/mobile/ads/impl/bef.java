// Plain stand-in for a Yandex Mobile Ads SDK value, not the SDK: a Parcelable holding one string.
package com.yandex.mobile.ads.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class bef implements Parcelable {
    private final String value;

    public bef(String value) {
        this.value = value;
    }

    public bef(Parcel parcel) {
        value = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bef && java.util.Objects.equals(value, ((bef) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Parcelable.Creator<bef> CREATOR = new Parcelable.Creator<bef>() {
        @Override
        public bef createFromParcel(Parcel parcel) {
            return new bef(parcel);
        }

        @Override
        public bef[] newArray(int size) {
            return new bef[size];
        }
    };
}
