/*
 * Shows an accordion-style RecyclerView list in which each row has a title and body text and is
 * either expanded or collapsed. Three parallel lists hold the titles, contents and expanded flags
 * by position. getItemCount reads only the titles list, so the other two must be at least as long.
 * bindItem fills both headers, picks which header and content block are visible from the flag, and
 * wires both image buttons to flip the flag and rebind the row. Because activeStates is changed in
 * place, the caller's own list object sees every toggle.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tolu.R;

import java.util.ArrayList;

public final class ExpandableContentAdapter extends RecyclerView.Adapter {
   /**
    * Holds the active and inactive header variants, each with a text and an image button, plus the
    * content block of one item_learn_more row.
    */
   public static final class ExpandableViewHolder extends RecyclerView.ViewHolder {
      private TextView activeText;
      private ImageButton inactiveImage;
      private TextView contentText;
      private ImageButton activeImage;
      private ConstraintLayout inactiveLayout;
      private TextView inactiveText;
      private ConstraintLayout activeLayout;
      private ConstraintLayout contentLayout;

      public ExpandableViewHolder(View layout) {
         super(layout);
         Intrinsics.checkNotNullParameter(layout, "layout");
         // Each lookup is null-checked before its cast, so a layout missing any of these ids fails
         // when the holder is built rather than when it is bound.
         View findViewById = layout.findViewById(R.id.inactiveText);
         Intrinsics.checkNotNullExpressionValue(findViewById,
               "layout.findViewById(R.id.inactiveText)");
         this.inactiveText = (TextView) findViewById;
         View findViewById2 = layout.findViewById(R.id.inactiveLayout);
         Intrinsics.checkNotNullExpressionValue(findViewById2,
               "layout.findViewById(R.id.inactiveLayout)");
         this.inactiveLayout = (ConstraintLayout) findViewById2;
         View findViewById3 = layout.findViewById(R.id.activeText);
         Intrinsics.checkNotNullExpressionValue(findViewById3,
               "layout.findViewById(R.id.activeText)");
         this.activeText = (TextView) findViewById3;
         View findViewById4 = layout.findViewById(R.id.activeLayout);
         Intrinsics.checkNotNullExpressionValue(findViewById4,
               "layout.findViewById(R.id.activeLayout)");
         this.activeLayout = (ConstraintLayout) findViewById4;
         View findViewById5 = layout.findViewById(R.id.contentLayout);
         Intrinsics.checkNotNullExpressionValue(findViewById5,
               "layout.findViewById(R.id.contentLayout)");
         this.contentLayout = (ConstraintLayout) findViewById5;
         View findViewById6 = layout.findViewById(R.id.inactiveImage);
         Intrinsics.checkNotNullExpressionValue(findViewById6,
               "layout.findViewById(R.id.inactiveImage)");
         this.inactiveImage = (ImageButton) findViewById6;
         View findViewById7 = layout.findViewById(R.id.activeImage);
         Intrinsics.checkNotNullExpressionValue(findViewById7,
               "layout.findViewById(R.id.activeImage)");
         this.activeImage = (ImageButton) findViewById7;
         View findViewById8 = layout.findViewById(R.id.contentText);
         Intrinsics.checkNotNullExpressionValue(findViewById8,
               "layout.findViewById(R.id.contentText)");
         this.contentText = (TextView) findViewById8;
      }

      public final ImageButton getActiveImage() {
         return this.activeImage;
      }

      public final ConstraintLayout getActiveLayout() {
         return this.activeLayout;
      }

      public final TextView getActiveText() {
         return this.activeText;
      }

      public final ConstraintLayout getContentLayout() {
         return this.contentLayout;
      }

      public final TextView getContentText() {
         return this.contentText;
      }

      public final ImageButton getInactiveImage() {
         return this.inactiveImage;
      }

      public final ConstraintLayout getInactiveLayout() {
         return this.inactiveLayout;
      }

      public final TextView getInactiveText() {
         return this.inactiveText;
      }
   }

   /**
    * Boolean expanded flags per position, flipped in place by the two click handlers.
    */
   private final ArrayList activeStates;
   private final ArrayList contents;
   public Context context;
   private final ArrayList titles;

   /**
    * The lists are stored as given, not copied, and must line up index by index: titles[i],
    * contents[i] and activeStates[i] describe one row.
    */
   public ExpandableContentAdapter(ArrayList titles, ArrayList contents, ArrayList activeStates) {
      super();
      Intrinsics.checkNotNullParameter(titles, "titleList");
      Intrinsics.checkNotNullParameter(contents, "contentList");
      Intrinsics.checkNotNullParameter(activeStates, "activeList");
      this.titles = titles;
      this.contents = contents;
      this.activeStates = activeStates;
   }

   /**
    * The title and content are cast to String and the flag to Boolean, so the lists must hold
    * those types; a null element fails at the checkNotNull calls.
    */
   public void bindItem(ExpandableViewHolder expandableViewHolder, int position) {
      Intrinsics.checkNotNullParameter(expandableViewHolder, "holder");
      Object title = this.titles.get(position);
      Intrinsics.checkNotNullExpressionValue(title, "titleList[position]");
      String title2 = (String) title;
      Object content = this.contents.get(position);
      Intrinsics.checkNotNullExpressionValue(content, "contentList[position]");
      String content2 = (String) content;
      Object active = this.activeStates.get(position);
      Intrinsics.checkNotNullExpressionValue(active, "activeList[position]");
      boolean active2 = (Boolean) active;
      // Both headers receive the title because only one of them is visible at a time.
      expandableViewHolder.getInactiveText().setText(title2);
      expandableViewHolder.getActiveText().setText(title2);
      expandableViewHolder.getContentText().setText(content2);
      // When expanded, the active header and the content are shown and the inactive header is
      // hidden; when collapsed, the reverse. All three visibilities are set on every bind because
      // a recycled holder keeps whatever state its previous row left.
      if (active2) {
         expandableViewHolder.getActiveLayout().setVisibility(View.VISIBLE);
         expandableViewHolder.getInactiveLayout().setVisibility(View.GONE);
         expandableViewHolder.getContentLayout().setVisibility(View.VISIBLE);
      } else {
         expandableViewHolder.getActiveLayout().setVisibility(View.GONE);
         expandableViewHolder.getInactiveLayout().setVisibility(View.VISIBLE);
         expandableViewHolder.getContentLayout().setVisibility(View.GONE);
      }
      // The listeners are reattached on every bind so that they capture this row's position,
      // replacing the listeners a recycled holder carried from its earlier row.
      expandableViewHolder.getActiveImage().setOnClickListener(view -> toggleItemFromActiveButton(this, position, view));
      expandableViewHolder.getInactiveImage().setOnClickListener(view -> toggleItemFromInactiveButton(this, position, view));
   }

   /**
    * Flips the flag and rebinds the row. For example, true at position 2 becomes false,
    * notifyItemChanged(2) triggers bindItem, and the row switches to the collapsed header.
    */
   private static final void toggleItemFromActiveButton(ExpandableContentAdapter expandableContentAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(expandableContentAdapter, "this$0");
      expandableContentAdapter.activeStates.set(position, !(Boolean) expandableContentAdapter.activeStates.get(position));
      expandableContentAdapter.notifyItemChanged(position);
   }

   /**
    * Performs the same flip as the active button; which button was tapped does not matter, since
    * only the visible header's button can be reached.
    */
   private static final void toggleItemFromInactiveButton(ExpandableContentAdapter expandableContentAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(expandableContentAdapter, "this$0");
      expandableContentAdapter.activeStates.set(position, !(Boolean) expandableContentAdapter.activeStates.get(position));
      expandableContentAdapter.notifyItemChanged(position);
   }

   /**
    * Saves the parent's Context, then inflates with attachToRoot false because RecyclerView adds
    * the row view itself.
    */
   @Override
   public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_more,
            parent, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      return new ExpandableViewHolder(inflate);
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   @Override
   public int getItemCount() {
      // Row count comes from titles alone.
      return this.titles.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      // The cast holds because onCreateViewHolder always returns an ExpandableViewHolder.
      bindItem((ExpandableViewHolder) viewHolder, i);
   }
}
