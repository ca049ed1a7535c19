/*
 * Prints the stack trace of a failed rewarded config request; no dialog or activity is touched.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RewardedErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
