/*
 * Shows a list of guide items downloaded as JSON and loads a native banner at the same time. The
 * loader receives the empty list, this activity and the recycler view, so it can fill the list and
 * set up the display when the response arrives.
 */
package com.telvotor.riders;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import app.network.RequestQueueSingleton;

import app.ads.GuideItem;
import app.ads.ManualListLoader;
import app.ads.ManualErrorLogger;
import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

import java.util.ArrayList;

public class List extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<GuideItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        recyclerView = findViewById(R.id.recycler_view);
        // The list starts empty and is shared with the loader, so its contents appear only after a
        // successful download.
        items = new ArrayList<>();
        // GET with a null body, and the response is parsed as a JSON object before the loader sees
        // it.
        JsonObjectRequest manualRequest = new JsonObjectRequest(Request.Method.GET,
                "https://server.example/apps/com.ytube.youtubers/manual.json",
                null,
                new ManualListLoader(items, List.this, recyclerView),
                new ManualErrorLogger());
        RequestQueueSingleton.getInstance(List.this).addToRequestQueue(manualRequest);

        FrameLayout ad1 = findViewById(R.id.banner_container_recycler);
        AdHelper.loadPilotBanner(List.this, ad1, "native_banner");

    }

}
