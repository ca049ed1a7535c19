/*
 * Middle screen with an ad area and a banner, whose card opens the guide list after a rewarded ad
 * request.
 */
package com.telvotor.riders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

public class Next extends AppCompatActivity {

    public CardView nextCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.next);

        FrameLayout adFrameLayout = findViewById(R.id.native_container_start);
        AdHelper.loadPilotBannerConfig(Next.this, adFrameLayout);

        FrameLayout adFrameLayout2 = findViewById(R.id.banner_container_start);
        AdHelper.loadPilotBanner(Next.this, adFrameLayout2, "banner");


        nextCard = findViewById(R.id.next);
        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same helper as the home screen, but "rewarded" selects a rewarded
                // ad attempt instead of an interstitial one before List opens.
                AdHelper.fetchPilotAndLaunch(Next.this, new Intent(Next.this, List.class), "rewarded");
            }
        });
    }

}
