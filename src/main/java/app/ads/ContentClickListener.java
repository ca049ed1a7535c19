/*
 * Click handler that starts the Content activity from Starter. It copies Starter's title, imageUrl
 * and paragraph into the intent extras. The keys are title, image and paragraph, the same keys
 * GuideAdapter.RowClickListener uses when it opens Starter.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.telvotor.riders.Content;
import com.telvotor.riders.Starter;

/**
 * Opens Content with the guide entry that Starter holds.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final Starter starter;

    public ContentClickListener(Starter starter) {
        this.starter = starter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(starter, Content.class);
        intent.putExtra("title", starter.title);
        intent.putExtra("image", starter.imageUrl);
        intent.putExtra("paragraph", starter.paragraph);
        starter.startActivity(intent);
    }
}
