/*
 * Prints the stack trace of a failed manual list request; the list and its view stay unchanged.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ManualErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
