/*
 * Click handler that calls finishAffinity on the Close activity it was built with. This finishes
 * Close and the activities below it in the task that share its affinity.
 */
package app.ads;

import android.view.View;

import com.telvotor.riders.Close;

/**
 * Exit dialog handler that closes the app.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Close close;

    public ExitClickListener(Close close) {
        this.close = close;
    }

    @Override
    public void onClick(View view) {
        close.finishAffinity();
    }
}
