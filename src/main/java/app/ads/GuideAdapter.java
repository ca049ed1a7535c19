/*
 * RecyclerView adapter over a caller-owned list of GuideItem. Each row is inflated from guide_item
 * and shows only the item's title. Each row also gets a click listener that starts Starter with
 * the item's title, image and paragraph as extras. The list is held by reference, so changes to it
 * appear only once the caller notifies the adapter.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.riders.Starter;
import com.ytube.youtubers.R;

import java.util.ArrayList;

/**
 * Shows each guide entry's title. A tap on a row opens Starter with that entry.
 */
public final class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {
    public final Context context;
    public final ArrayList<GuideItem> items;

    public GuideAdapter(Context context, ArrayList<GuideItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; inflate uses the
        // parent only for layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GuideItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // A new listener is set on every bind, so a recycled row never keeps the entry it showed
        // before.
        holder.itemView.setOnClickListener(new RowClickListener(context, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every bind.
            title = itemView.findViewById(R.id.guide_title);
        }
    }

    /**
     * Opens Starter with the row's entry.
     */
    public static final class RowClickListener implements View.OnClickListener {
        public final Context context;
        public final GuideItem item;

        public RowClickListener(Context context, GuideItem item) {
            this.context = context;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, Starter.class);
            // ContentClickListener uses the same extra keys (title, image, paragraph) when it
            // opens Content.
            intent.putExtra("title", item.getTitle());
            intent.putExtra("image", item.getImage());
            intent.putExtra("paragraph", item.getParagraph());
            context.startActivity(intent);
        }
    }
}
