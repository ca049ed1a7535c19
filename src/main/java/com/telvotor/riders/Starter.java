/*
 * Reads a guide entry's title, image address and text from its intent and stores them in public
 * fields, then shows a banner and an ad area. It wires the next card to a content click listener
 * and the star image to a rate-the-app listener, both bound to this activity.
 */
package com.telvotor.riders;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ContentClickListener;
import app.ads.RateAppClickListener;
import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

public class Starter extends AppCompatActivity {

    public String title, imageUrl, paragraph;
    public CardView nextCard;
    public ImageView starRateImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starter);

        nextCard = findViewById(R.id.next);
        starRateImage = findViewById(R.id.starRate);

        // The extras are stored in public fields but not displayed on this screen. Each field is
        // null when its extra is absent.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        imageUrl = intent.getStringExtra("image");
        paragraph = intent.getStringExtra("paragraph");

        FrameLayout adFrameLayout = findViewById(R.id.main4_banner_container);
        AdHelper.loadPilotBanner(Starter.this, adFrameLayout, "banner");

        FrameLayout adFrameLayout2 = findViewById(R.id.main4_native_container);
        AdHelper.loadPilotBannerConfig(Starter.this, adFrameLayout2);

       // The listener receives this activity, which gives it access to the stored fields.
       nextCard.setOnClickListener(new ContentClickListener(Starter.this));
       starRateImage.setOnClickListener(new RateAppClickListener(Starter.this));

    }
}
