/*
 * Click handler that starts Main from the Close activity it was built with; this handler does not
 * finish Close itself.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.telvotor.riders.Close;
import com.telvotor.riders.Main;

/**
 * Exit dialog handler that goes back to Main.
 */
public final class OpenMainClickListener implements View.OnClickListener {
    public final Close close;

    public OpenMainClickListener(Close close) {
        this.close = close;
    }

    @Override
    public void onClick(View view) {
        close.startActivity(new Intent(close, Main.class));
    }
}
