/*
 * Checks b_2's equals and hashCode over its three fields, with the third field both null and
 * non-null. It also checks that writing to a Parcel and reading back through CREATOR gives an
 * equal value.
 */
package com.yandex.mobile.ads.video.models.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.yandex.mobile.ads.impl.bef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {

    private static b_2 roundTrip(b_2 value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is required; without it createFromParcel would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        return b_2.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void equalityAndParcelRoundTripWithAndWithoutBef() {
        b_2 plain = new b_2("a", "b", null);
        b_2 withBef = new b_2("a", "b", new bef("c"));
        assertEquals(plain, new b_2("a", "b", null));
        assertEquals(withBef.hashCode(), new b_2("a", "b", new bef("c")).hashCode());
        // A null third field must differ from any bef, and two befs with different text must
        // differ too.
        assertNotEquals(plain, withBef);
        assertNotEquals(withBef, new b_2("a", "b", new bef("d")));
        assertNotEquals(plain, new b_2("a", "x", null));
        assertEquals(plain, roundTrip(plain));
        assertEquals(withBef, roundTrip(withBef));
    }
}
