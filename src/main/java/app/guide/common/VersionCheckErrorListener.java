package app.guide.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints version check request failures. Nothing else happens on error.
 */
public final class VersionCheckErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
