package com.telvotor.riders;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import c.a.b.x.g;

import app.ads.GuideItem;
import app.ads.ManualListLoader;
import app.ads.ManualErrorLogger;
import app.ads.ui.AdHelper;

import com.ytube.youtubers.R;

import java.util.ArrayList;

public class List extends j {

    public RecyclerView recyclerView;
    public ArrayList<GuideItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        recyclerView = findViewById(R.id.recycler_view);
        // items starts empty. ManualListLoader fills it from manual.json and binds it to
        // recyclerView, so the list stays blank until that request returns.
        items = new ArrayList<>();
        g manualRequest = new g(0,
                "https://server.example/apps/com.ytube.youtubers/manual.json",
                null,
                new ManualListLoader(items, List.this, recyclerView),
                new ManualErrorLogger());
        b.s.a_2.g(List.this).a(manualRequest);

        FrameLayout ad1 = (FrameLayout) findViewById(R.id.banner_container_recycler);
        // This screen uses the "native_banner" key, unlike the "banner" slots elsewhere.
        AdHelper.loadPilotBanner(List.this, ad1, "native_banner");

    }

}
