/*
 * Thank-you screen opened by back in ExitActivity. It plays an animated GIF with Glide and loads
 * one Google Mobile Ads unified native ad for the placeholder layout. loadAd builds the AdLoader,
 * and its loaded-ad listener, held in a separate class with the container, works with
 * populateNativeAd, which binds a loaded ad's assets into a UnifiedNativeAdView. Home, share and
 * next clicks are handled by separate listener classes, and back is ignored.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically.splashexit.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import com.tool.funnyclips.musicalyvideo.videoformusically.R;

public class ThankYouActivity extends AppCompatActivity {

    ImageView shareButton;
    ImageView nextButton;
    private ImageView homeButton;
    private ImageView giftImage;

    /**
     * Requests one native ad per call. The VideoOptions carry no settings, so video follows the
     * library defaults.
     */
    public void loadAd(LinearLayout container) {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        builder.forUnifiedNativeAd(new ThankYouNativeAdLoadedListener(this, container));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions.Builder adOptions = new NativeAdOptions.Builder();
        adOptions.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptions.build());

        builder.withAdListener(new ThankYouAdListener(this));

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Chooses one media view: ads with video use the MediaView and hide the image, and others hide
     * the MediaView and show the first image. Optional assets are hidden when null. Icon and star
     * rating use GONE and collapse, while price and store use INVISIBLE and keep their space.
     */
    void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        // Video lifecycle events go to a callback class holding this activity.
        vc.setVideoLifecycleCallbacks(new ThankYouVideoCallbacks(this));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            NativeAd.Image image = nativeAd.getImages().get(0);
            mainImageView.setImageDrawable(image.getDrawable());
        }
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_results));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_offer_place));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        // The advertiser view is hidden whether or not its text was set above.
        adView.getAdvertiserView().setVisibility(View.GONE);

        // Called last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The placeholder is handed to the loader's listener, which places the ad in it once
        // loaded.
        loadAd((LinearLayout) findViewById(R.id.ll_adplaceholder));
        shareButton = findViewById(R.id.share_button);
        nextButton = findViewById(R.id.next_button);
        homeButton = findViewById(R.id.home_button);
        giftImage = findViewById(R.id.gift_image);
        // asGif makes Glide decode the drawable as an animated GIF rather than a still image.
        Glide.with(this)
                .asGif()
                .load(R.drawable.thank_you)
                .into(giftImage);

        homeButton.setOnClickListener(new ThankYouHomeClickListener(this));
        shareButton.setOnClickListener(new ThankYouShareClickListener(this));
        nextButton.setOnClickListener(new ThankYouNextClickListener(this));
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }
}
