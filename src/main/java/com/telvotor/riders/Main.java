/*
 * Home screen with an ad area, a banner, a start card and a rate card. The start card asks
 * AdHelper to handle an interstitial ad before opening Next. Back press opens the Close screen
 * instead of leaving.
 */
package com.telvotor.riders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.RateAppClickListener;
import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

public class Main extends AppCompatActivity {

    public CardView startCard, rateCard;

    @Override
    public void onBackPressed() {
        // super is not called, so this activity stays on the back stack under Close, and the
        // no-animation flag makes the switch instant.
        startActivity(new Intent(Main.this, Close.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        startCard = findViewById(R.id.start);
        rateCard = findViewById(R.id.rate);

        FrameLayout adFrameLayout = findViewById(R.id.main_native_container);
        AdHelper.loadPilotBannerConfig(Main.this, adFrameLayout);

        FrameLayout adFrameLayout2 = findViewById(R.id.main_banner_container);
        AdHelper.loadPilotBanner(Main.this, adFrameLayout2, "banner");

        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "interstitial" string tells AdHelper which ad type to handle before it
                // launches the Next intent.
                AdHelper.fetchPilotAndLaunch(Main.this, new Intent(Main.this, Next.class), "interstitial");
            }
        });

        rateCard.setOnClickListener(new RateAppClickListener(Main.this));

    }
}
