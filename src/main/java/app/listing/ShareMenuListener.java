package app.listing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

import java.io.File;
import java.io.FileOutputStream;

class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {

    final MoreMenuClickListener moreMenuListener;

    ShareMenuListener(MoreMenuClickListener moreMenuListener) {
        this.moreMenuListener = moreMenuListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // The bitmap is decoded again on every menu click.
        Bitmap image = BitmapFactory.decodeResource(moreMenuListener.adapter.context.getResources(),
                R.mipmap.share_image);
        // The name is fixed, so each share overwrites the previous image in the external cache
        // directory.
        File sharedImageFile = new File(moreMenuListener.adapter.context.getExternalCacheDir() + "/image.png");

        try {
            //=========================== save the image file into cache directory ===========================
            FileOutputStream stream = new FileOutputStream(sharedImageFile);
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

        } catch (Exception e) {
            // Any failure while writing the file ends the click with an unchecked exception, and
            // nothing is shared.
            throw new RuntimeException(e);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");


        //========================= enable sharing application's link along with image =========================
        MoreAppsAdapter.RatingGridViewHolder holder = moreMenuListener.holder;
        // The store link travels as text beside the image and is taken from the item at holder.getAdapterPosition()
        // when the menu is clicked.
        shareIntent.putExtra(Intent.EXTRA_TEXT, moreMenuListener.adapter.items.get(holder.getAdapterPosition()).getStoreUrl());

        //============ API level 23 or above uses a FileProvider Uri, older levels a file Uri ============
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws.
            MoreAppsAdapter.shareUri = FileProvider.getUriForFile(moreMenuListener.adapter.context,
                    moreMenuListener.adapter.context.getPackageName() + ".provider", sharedImageFile);
        }else {
            MoreAppsAdapter.shareUri = Uri.fromFile(sharedImageFile);
        }
        // The static shareUri holds only the most recently shared file.
        shareIntent.putExtra(Intent.EXTRA_STREAM, MoreAppsAdapter.shareUri);
        moreMenuListener.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image using"));

        return true;
    }
}
