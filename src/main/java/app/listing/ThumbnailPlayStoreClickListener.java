/*
 * Opens the store page of the tapped grid item with an ACTION_VIEW intent, taking the item list
 * and the context from the adapter it was built with.
 */
package app.listing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ThumbnailPlayStoreClickListener implements View.OnClickListener {

    /**
     * The holder is kept instead of a fixed position, so each click reads where the row sits at
     * that moment.
     */
    final ThumbnailGridAdapter.ThumbnailViewHolder holder;
    final ThumbnailGridAdapter adapter;

    ThumbnailPlayStoreClickListener(ThumbnailGridAdapter.ThumbnailViewHolder holder, ThumbnailGridAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // holder.getAdapterPosition() is evaluated on each click to index adapter.items. Only a missing handler
            // for the URL is caught, and it is reported with a toast.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(adapter.items.get(holder.getAdapterPosition()).getStoreUrl())));

        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
