/*
 * Ad listener for the downloads screen's card ad: the card is made visible when an ad loads and
 * hidden when loading fails. Each callback looks the card up by id on the activity, so the
 * activity's current layout must contain that card.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.Videolist;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;

class CardAdListener extends AdListener {
    final Uniq_MyDownloadsActivity activity;

    CardAdListener(Uniq_MyDownloadsActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the card is hidden so no empty slot shows. The error code is only logged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        CardView cardView = activity.findViewById(R.id.qureka_cardAd);
        cardView.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        // The parent callback runs before the card is shown; the shown code adds nothing else on
        // success.
        super.onAdLoaded();
        CardView cardView = activity.findViewById(R.id.qureka_cardAd);
        cardView.setVisibility(View.VISIBLE);
    }
}
