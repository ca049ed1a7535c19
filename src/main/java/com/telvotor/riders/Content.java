/*
 * Displays one guide entry whose title, text and image address arrive as intent extras, loads the
 * image through Picasso and fills an ad area below it.
 */
package com.telvotor.riders;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

public class Content extends AppCompatActivity {

    public ImageView figure;
    public TextView heading, paragraph;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);

        heading = findViewById(R.id.guide_heading);
        paragraph = findViewById(R.id.guide_paragraph);
        figure = findViewById(R.id.guide_figure);

        heading.setText(getIntent().getStringExtra("title"));
        paragraph.setText(getIntent().getStringExtra("paragraph"));

        // Callers must supply the "image" extra, because getStringExtra returns null when it is
        // absent. An empty value shows the bundled fallback picture instead of a download.
        if(getIntent().getStringExtra("image").equals("") ){
            figure.setImageResource(R.drawable.no_card_img);
        }
        else{
            RequestCreator imageRequest = Picasso.get().load(getIntent().getStringExtra("image"));
            // The placeholder shows while the download runs, and the null callback means load
            // results are not reported here.
            imageRequest.placeholder(R.drawable.groundback);
            imageRequest.into(figure, null);
        }

        FrameLayout ad1 = findViewById(R.id.native_container_content);

        AdHelper.loadPilotBannerConfig(Content.this, ad1);
    }
}
