/*
 * Fills a vertical RecyclerView with guide entries built from the config's manual array. Each
 * array element becomes a GuideItem made from its title, image and paragraph. The items are
 * appended to the caller's list, and a new GuideAdapter over that list is then attached.
 */
package app.ads;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManualListLoader implements Response.Listener<JSONObject> {
    /**
     * Caller-owned list that is appended to and never cleared here, so running the handler twice
     * on the same list duplicates every entry.
     */
    public final ArrayList<GuideItem> items;
    public final Context context;
    public final RecyclerView recyclerView;

    public ManualListLoader(ArrayList<GuideItem> items, Context context, RecyclerView recyclerView) {
        this.items = items;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(JSONObject obj) {
        try {
            JSONArray manual = obj.getJSONArray("manual");
            // A missing key in any element throws and ends the loop; items added before it stay in
            // the list, but no adapter or layout manager is set.
            for(int i = 0; i<manual.length(); i++){
                items.add(new GuideItem(manual.getJSONObject(i).getString("title"),manual.getJSONObject(i).getString("image"),manual.getJSONObject(i).getString("paragraph")));
            }
            GuideAdapter adapter = new GuideAdapter(context, items);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
