/*
 * Binds AppItem entries into thumbnail_app_item cells showing the title, a Glide-loaded icon with
 * a placeholder, and a left and right badge pair chosen by position modulo four. The caller's list
 * is held by reference and there is no setItems, so a caller that edits that list must itself tell
 * the adapter through RecyclerView's notify calls. Each holder gives its container a
 * ThumbnailPlayStoreClickListener built with the holder and this adapter.
 */
package app.listing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import model.AppItem;

import java.util.ArrayList;

public class ThumbnailGridAdapter extends RecyclerView.Adapter<ThumbnailGridAdapter.ThumbnailViewHolder> {

  ArrayList<AppItem> items = new ArrayList<>();
  View itemView;
  Context context;
  LayoutInflater inflater;


  public ThumbnailGridAdapter(Context context, ArrayList<AppItem> list) {
    this.context = context;
    // Keeps the caller's reference, replacing the empty initializer list.
    items = list;
    inflater = LayoutInflater.from(context);
  }


  @Override
  public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    itemView = inflater.inflate(R.layout.thumbnail_app_item, parent, false);
    return new ThumbnailViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(ThumbnailViewHolder holder, int position) {

    holder.titleView.setText(items.get(position).getTitle());

    Glide.with(context).load(items.get(position).getIconUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_placeholder)).into(holder.iconView);

    // badges cycle with the item position
    switch (position % 4) {
      // The left and right badges are set as pairs per slot. The right badges do not follow the
      // left ones' order, so keep each pair as listed.
      case 0:
        // Position 8 gives 8 % 4 = 0 and uses this pair; position 6 gives 2 and uses left_badge_3
        // with right_badge_2.
        holder.leftBadge.setImageResource(R.drawable.left_badge_1);
        holder.rightBadge.setImageResource(R.drawable.right_badge_3);
        break;
      case 1:
        holder.leftBadge.setImageResource(R.drawable.left_badge_2);
        holder.rightBadge.setImageResource(R.drawable.right_badge_1);
        break;
      case 2:
        holder.leftBadge.setImageResource(R.drawable.left_badge_3);
        holder.rightBadge.setImageResource(R.drawable.right_badge_2);
        break;
      case 3:
        holder.leftBadge.setImageResource(R.drawable.left_badge_4);
        holder.rightBadge.setImageResource(R.drawable.right_badge_4);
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
    // Ids equal positions, so an item's id changes when items before it are added or removed.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Every position gets its own view type, while onCreateViewHolder ignores viewType and always
    // inflates the same layout.
    return position;
  }


  class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    ImageView iconView, leftBadge, rightBadge;
    RelativeLayout container;

    public ThumbnailViewHolder(View itemView) {
      super(itemView);

      titleView = itemView.findViewById(R.id.titleTV_two_text_item);
      titleView.setSelected(true);
      iconView = itemView.findViewById(R.id.iconImageView_two_text_item);
      leftBadge = itemView.findViewById(R.id.leftBadge_rating_grid_item);
      rightBadge = itemView.findViewById(R.id.rightBadge_rating_grid_item);
      container = itemView.findViewById(R.id.container_two_text_item);

      // The listener receives this holder and adapter, so it can read the holder's position and
      // the adapter's list when the container is tapped.
      container.setOnClickListener(new ThumbnailPlayStoreClickListener(ThumbnailViewHolder.this, ThumbnailGridAdapter.this));
    }

  }



}
