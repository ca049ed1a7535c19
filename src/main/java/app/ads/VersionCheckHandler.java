/*
 * Decides from the config's locker object whether to block with an update dialog or continue to
 * intent. When is_locked is true, a non-cancelable dialog is shown whose button opens link through
 * UrlOpenClickListener. Otherwise intent starts at once.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.ytube.youtubers.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionCheckHandler implements Response.Listener<JSONObject> {
    public final Context context;
    public final Intent intent;

    public VersionCheckHandler(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            JSONObject locker = obj.getJSONObject("locker");
            boolean lock = locker.getBoolean("is_locked");
            // link is read before the lock check, so a missing link key throws even when unlocked,
            // and intent is then not started.
            String downloadLink = locker.getString("link");
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("NEW VERSION")
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage("There is a new version of this application you might want to download")
                    .setPositiveButton("ok", new UrlOpenClickListener(this, downloadLink));
            // When locked, this handler never starts intent; the dialog's button only opens the
            // link.
            if(lock) {
                dialog.create().show();
            }else {
                context.startActivity(intent);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
