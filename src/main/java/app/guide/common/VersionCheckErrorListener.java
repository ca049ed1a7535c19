/*
 * Volley error listener for the version check request. It prints the stack trace, then shows the
 * retry view and takes the loading view out of the layout.
 */
package app.guide.common;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints version check request failures, then the retry view replaces the loading view.
 */
public final class VersionCheckErrorListener implements Response.ErrorListener {
    public final View loadingView;
    public final View retryView;

    public VersionCheckErrorListener(View loadingView, View retryView) {
        this.loadingView = loadingView;
        this.retryView = retryView;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // GONE rather than INVISIBLE frees the loading view's space for the retry view.
        retryView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }
}
