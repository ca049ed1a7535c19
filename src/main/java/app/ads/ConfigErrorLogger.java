package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints config request failures. Nothing else happens on error.
 */
public final class ConfigErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
