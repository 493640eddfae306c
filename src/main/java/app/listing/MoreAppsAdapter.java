/*
 * Binds AppItem entries into grid cells of the more_apps_item layout, each with a title, a
 * Glide-loaded icon, a random star rating and a left badge picked from the position. The caller's
 * list is kept by reference, not copied. Each holder attaches two listeners when created: the
 * container opens the item's store URL through GridPlayStoreClickListener, and the more button
 * opens a popup through MoreMenuClickListener, whose share action stores the Uri it builds in the
 * static shareUri before sending it.
 */
package app.listing;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import com.bumptech.glide.request.RequestOptions;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import model.AppItem;

import java.util.ArrayList;
import java.util.Random;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.RatingGridViewHolder> {

  /**
   * Static, so it is shared by every adapter instance; ShareMenuListener overwrites it on each
   * share and reads it back at once for the intent.
   */
  public static Uri shareUri;
  ArrayList<AppItem> items = new ArrayList<>();
  View itemView;
  Context context;
  LayoutInflater inflater;
  /**
   * Only used inside onBindViewHolder, where it is set anew on every bind before being applied to
   * the bar.
   */
  private float rating;


  public MoreAppsAdapter(Context context, ArrayList<AppItem> list) {
    this.context = context;
    items = list;
    inflater = LayoutInflater.from(context);
  }


  @Override
  public RatingGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    itemView = inflater.inflate(R.layout.more_apps_item, parent, false);
    return new RatingGridViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RatingGridViewHolder holder, int position) {

    holder.titleView.setText(items.get(position).getTitle());

    Random random = new Random();

    // nextInt(3) gives 0, 1 or 2, so i is 1, 2 or 3 with equal chance, mapping to 4.0, 4.5 and 5.0
    // stars. A new Random is made on every bind, so a scrolled-back cell can show a different
    // rating.
    int i = 1 + random.nextInt(3);
    if(i == 1) {
      rating = 4.0f;
    }else if(i == 2) {
      rating = 4.5f;
    }else {
      rating = 5.0f;
    }
    holder.ratingBar.setRating(rating);

    Glide.with(context).load(items.get(position).getIconUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_placeholder)).into(holder.iconView);

    // badge cycles with the item position
    switch (position % 4) {
      // Position 5 gives 5 % 4 = 1, so left_badge_2; the pattern repeats every four items.
      case 0:
        holder.leftBadge.setImageResource(R.drawable.left_badge_1);
        break;
      case 1:
        holder.leftBadge.setImageResource(R.drawable.left_badge_2);
        break;
      case 2:
        holder.leftBadge.setImageResource(R.drawable.left_badge_3);
        break;
      case 3:
        holder.leftBadge.setImageResource(R.drawable.left_badge_4);
        break;
      default:
        return;
    }
    holder.titleView.setTextColor(Color.parseColor("#000000"));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type; onCreateViewHolder ignores viewType and inflates the
    // same layout.
    return position;
  }



  class RatingGridViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    SimpleRatingBar ratingBar;
    ImageView iconView, moreButton, leftBadge, rightBadge;
    RelativeLayout container;

    public RatingGridViewHolder(View itemView) {
      super(itemView);

      titleView = itemView.findViewById(R.id.titleTV_two_text_item);
      ratingBar = itemView.findViewById(R.id.ratingTV_two_text_item);
      titleView.setSelected(true);
      iconView = itemView.findViewById(R.id.iconImageView_two_text_item);
      moreButton = itemView.findViewById(R.id.moreButton_rating_grid_item);
      leftBadge = itemView.findViewById(R.id.leftBadge_rating_grid_item);
      rightBadge = itemView.findViewById(R.id.rightBadge_rating_grid_item);
      container = itemView.findViewById(R.id.container_two_text_item);

      container.setOnClickListener(new GridPlayStoreClickListener(RatingGridViewHolder.this,MoreAppsAdapter.this));
      moreButton.setOnClickListener(new MoreMenuClickListener(RatingGridViewHolder.this, MoreAppsAdapter.this));


    }

  }



}
