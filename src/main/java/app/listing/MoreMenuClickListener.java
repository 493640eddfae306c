/*
 * Shows a popup built from the more_menu resource, anchored on the tapped view, and hands any item
 * click to ShareMenuListener, which reaches the holder and adapter through this listener's fields
 * to share the item's store link with an image.
 */
package app.listing;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

class MoreMenuClickListener implements View.OnClickListener {

    final MoreAppsAdapter.RatingGridViewHolder holder;
    final MoreAppsAdapter adapter;

    MoreMenuClickListener(MoreAppsAdapter.RatingGridViewHolder holder, MoreAppsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(adapter.context,view);
        popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ShareMenuListener(MoreMenuClickListener.this));
        popupMenu.show();
    }
}
