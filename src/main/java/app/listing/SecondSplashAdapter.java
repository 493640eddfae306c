/*
 * Fills cards of the splash_app_item layout from AppItem entries: the title, a rating string drawn
 * at random on every bind, and the icon fetched by Glide with a placeholder shown until it loads.
 * The adapter shares the list object passed to its constructor, so setItems writes into the
 * caller's list. Each card holder sets a CardPlayStoreClickListener on its CardView, which looks
 * up the holder's current position at tap time and opens that item's store URL.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;
import com.tool.funnyclips.musicalyvideo.videoformusically.R;
import model.AppItem;

import java.util.ArrayList;

public class SecondSplashAdapter extends RecyclerView.Adapter<SecondSplashAdapter.CardViewHolder> {

  ArrayList<AppItem> items = new ArrayList<>();
  View itemView;
  Context context;
  LayoutInflater inflater;


  public SecondSplashAdapter(Context context, ArrayList<AppItem> list) {
    this.context = context;
    // Holds the given list by reference; the empty initializer list is dropped.
    items = list;
    inflater = LayoutInflater.from(context);
  }


  @Override
  public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    itemView = inflater.inflate(R.layout.splash_app_item, parent, false);
    return new CardViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(CardViewHolder holder, int position) {

    holder.titleView.setText(items.get(position).getTitle());

    // random rating starting at 4.3, cut to its first three characters
    double r = 4.3f;
    // With Math.random() at 0.25, r is about 4.3 + 0.1975 = 4.4975 and the text is "4.4"; the full
    // range of texts is "4.3" to "5.0".
    r = r + Math.random() * 0.78999996f;
    String d = r + "";
    d = d.substring(0, 3);
    holder.ratingView.setText(d);

    Glide.with(context).load(items.get(position).getIconUrl()).apply(RequestOptions.placeholderOf(R.mipmap.ic_placeholder)).into(holder.iconView);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  /**
   * The held list is the same object given to the constructor, so the caller's list changes too.
   * The new items are copied out first, so passing that same list keeps them.
   */
  public void setItems(ArrayList<AppItem> items) {
    ArrayList<AppItem> copy = new ArrayList<>(items);
    this.items.clear();
    this.items.addAll(copy);
    notifyDataSetChanged();
  }



  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an item's id shifts when items before it are added or removed.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }


  class CardViewHolder extends RecyclerView.ViewHolder {

    TextView titleView, ratingView;
    ImageView iconView;
    CardView container;

    public CardViewHolder(View itemView) {
      super(itemView);

      ratingView = itemView.findViewById(R.id.ratingTV_two_text_item);
      titleView = itemView.findViewById(R.id.titleTV_two_text_item);
      titleView.setSelected(true);
      iconView = itemView.findViewById(R.id.iconImageView_two_text_item);
      container = itemView.findViewById(R.id.container_two_text_item);

      container.setOnClickListener(new CardPlayStoreClickListener(CardViewHolder.this, SecondSplashAdapter.this));
    }
  }

}
