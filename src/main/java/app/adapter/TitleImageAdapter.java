/*
 * Shows a list of titled images and reports a tapped row's title to the hosting fragment. Titles
 * and drawable resource ids are parallel lists indexed by position. bindTitle sets the text, loads
 * the image with Glide using the Context saved in onCreateViewHolder, and attaches a click
 * listener that forwards the title to the TitleClickListener. The fragment passed to the
 * constructor must implement TitleClickListener, because it is cast during construction.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.tolu.R;

import java.util.ArrayList;

public final class TitleImageAdapter extends RecyclerView.Adapter {
   /**
    * Holds the title TextView and the ImageView found in the image_header row.
    */
   public static final class TitleImageViewHolder extends RecyclerView.ViewHolder {
      private ImageView imageView;
      private TextView titleText;

      public TitleImageViewHolder(View layout) {
         super(layout);
         Intrinsics.checkNotNullParameter(layout, "layout");
         View findViewById = layout.findViewById(R.id.title);
         Intrinsics.checkNotNullExpressionValue(findViewById, "layout.findViewById(R.id.title)");
         this.titleText = (TextView) findViewById;
         View findViewById2 = layout.findViewById(R.id.image);
         Intrinsics.checkNotNullExpressionValue(findViewById2, "layout.findViewById(R.id.image)");
         this.imageView = (ImageView) findViewById2;
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final TextView getTitleText() {
         return this.titleText;
      }
   }

   /**
    * Integer drawable resource ids parallel to titles; because the row count comes from titles,
    * this list must be at least as long.
    */
   private final ArrayList drawables;
   /**
    * The constructor's fragment, cast to the listener interface, which receives every tap.
    */
   private final TitleClickListener titleClickListener;
   public Context context;

   public interface TitleClickListener {
      void onTitleClicked(String title);
   }

   private final ArrayList titles;

   /**
    * The cast below throws ClassCastException right away if the fragment does not implement
    * TitleClickListener, rather than failing on the first tap.
    */
   public TitleImageAdapter(ArrayList titles, ArrayList drawables, Fragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(titles, "titles");
      Intrinsics.checkNotNullParameter(drawables, "drawables");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.titles = titles;
      this.drawables = drawables;
      this.titleClickListener = (TitleClickListener) fragment;
   }

   /**
    * Throws the uninitialized-property exception until onCreateViewHolder has run setContext.
    */
   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("context");
      return null;
   }

   public void bindTitle(TitleImageViewHolder titleImageViewHolder, int position) {
      Intrinsics.checkNotNullParameter(titleImageViewHolder, "holder");
      titleImageViewHolder.getTitleText().setText((CharSequence) this.titles.get(position));
      // The Integer cast selects Glide's resource-id loading, so each drawables entry must be an
      // Integer.
      Glide.with(getContext()).load((Integer) this.drawables.get(position))
            .into(titleImageViewHolder.getImageView());
      // The listener is replaced on every bind so that it captures this row's position.
      titleImageViewHolder.itemView.setOnClickListener(view -> notifyTitleClicked(this, position, view));
   }

   /**
    * Looks up the title at the captured position. A null title fails the check before the listener
    * is called, and a non-String entry fails the cast.
    */
   private static final void notifyTitleClicked(TitleImageAdapter titleImageAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(titleImageAdapter, "this$0");
      TitleClickListener titleClickListener = titleImageAdapter.titleClickListener;
      Object title = titleImageAdapter.titles.get(position);
      Intrinsics.checkNotNullExpressionValue(title, "titles[position]");
      titleClickListener.onTitleClicked((String) title);
   }

   @Override
   public TitleImageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_header, parent,
            false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      return new TitleImageViewHolder(inflate);
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   @Override
   public int getItemCount() {
      // Row count follows titles only.
      return this.titles.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      // The cast holds because onCreateViewHolder always returns a TitleImageViewHolder.
      bindTitle((TitleImageViewHolder) viewHolder, i);
   }
}
