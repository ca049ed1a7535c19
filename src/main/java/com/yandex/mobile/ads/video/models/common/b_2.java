/*
 * Immutable value of two strings and an optional bef, with value equality and Parcelable support
 * so it can pass between Android components. writeToParcel and the Parcel constructor must keep
 * the same field order, and CREATOR is the static hook Android uses to rebuild instances from a
 * Parcel.
 */
package com.yandex.mobile.ads.video.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.mobile.ads.impl.bef;

import javax.annotation.Nullable;

public final class b_2
    implements Parcelable
{

    public b_2(String a, String b, @Nullable bef c)
    {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    private final String a;
    private final String b;
    @Nullable
    private final bef c;

    public final String a()
    {
        return a;
    }

    public final String b()
    {
        return b;
    }

    @Nullable
    public final bef c()
    {
        return c;
    }

    public final boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || b_2.class != o.getClass())
            return false;
        b_2 other = (b_2)o;
        // a and b are dereferenced without null checks, so equals and hashCode need both non-null,
        // and only c may be null.
        if(!a.equals(other.a))
            return false;
        if(!b.equals(other.b))
            return false;
        return c == null ? other.c == null : c.equals(other.c);
    }

    public final int hashCode()
    {
        // The hashes combine with the multiplier 31. For example, hashes 1 and 2 with a null c
        // give (1*31+2)*31+0 = 1023.
        return ((a.hashCode() * 31 + b.hashCode()) * 31) + (c != null ? c.hashCode() : 0);
    }

    public final int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The field order written here must match the read order in the Parcel constructor: a, b, then
     * c.
     */
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeParcelable(c, flags);
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {

        public final b_2 createFromParcel(Parcel parcel)
        {
            return new b_2(parcel);
        }

        public final b_2[] newArray(int i)
        {
            return new b_2[i];
        }

    }
;

    public b_2(Parcel parcel)
    {
        a = parcel.readString();
        b = parcel.readString();
        // bef's class loader lets readParcelable find and build the stored class, and a null
        // written by writeParcelable reads back as null.
        c = parcel.readParcelable(bef.class.getClassLoader());
    }
}
