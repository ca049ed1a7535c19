/*
 * Opens url in a viewing app when a dialog button is pressed, starting the activity through the
 * owning VersionCheckHandler's context.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UrlOpenClickListener implements DialogInterface.OnClickListener {
    public final String url;
    public final VersionCheckHandler owner;

    public UrlOpenClickListener(VersionCheckHandler versionCheckHandler, String url) {
        this.owner = versionCheckHandler;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button index is ignored, and the dialog is not dismissed here.
        owner.context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(this.url))
        );
    }
}
