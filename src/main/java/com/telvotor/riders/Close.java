/*
 * Shows an exit screen with two banners and an ad area, and on back press opens a dialog with
 * exit, rate and return-home actions. Each action is handed to an external click listener bound to
 * this activity, and the dialog fills its own ad area with the same configuration loader the
 * screen uses.
 */
package com.telvotor.riders;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ExitClickListener;
import app.ads.RateAppClickListener;
import app.ads.OpenMainClickListener;
import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

public class Close extends AppCompatActivity{

    @Override
    public void onBackPressed() {
        // Each back press builds a new dialog, and the transparent window background lets the
        // layout's own shape show instead of the default dialog frame.
        Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.close_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Tapping outside the dialog dismisses it and leaves the user on this screen.
        dialog.setCanceledOnTouchOutside(true);

        TextView exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new ExitClickListener(Close.this));
        TextView rate = dialog.findViewById(R.id.rate);
        rate.setOnClickListener(new RateAppClickListener(Close.this));
        TextView home = dialog.findViewById(R.id.home);
        home.setOnClickListener(new OpenMainClickListener(Close.this));
        // The dialog has its own display_holder, separate from the one in the activity layout, so
        // it gets a second load call.
        FrameLayout displayHolder = dialog.findViewById(R.id.display_holder);
        AdHelper.loadPilotBannerConfig(this, displayHolder);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close);

        FrameLayout ad1 = findViewById(R.id.adview_holder_top);
        AdHelper.loadPilotBanner(Close.this, ad1, "banner");
        FrameLayout ad2 = findViewById(R.id.adview_holder_bottom);
        AdHelper.loadPilotBanner(Close.this, ad2, "banner");
        FrameLayout displayHolder = findViewById(R.id.display_holder);
        AdHelper.loadPilotBannerConfig(this, displayHolder);
    }
}
