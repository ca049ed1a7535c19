/*
 * Click handler that calls fetchConfig on the Launcher it was built with, so each tap starts the
 * config fetch anew.
 */
package app.ads;

import android.view.View;

import com.telvotor.riders.Launcher;

/**
 * Retry view handler: fetches the config again.
 */
public final class LauncherClickListener implements View.OnClickListener {
    public final Launcher launcher;

    public LauncherClickListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        launcher.fetchConfig();
    }
}
