package app.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.CardBinding;
import app.common.SingleLiveEvent;
import app.ui.snackbar.ImageViewUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tolu.v2.data.model.BookSearch;

/**
 * Paged book search results. Tapping a card sets the chosen BookSearch on selectionHandler for
 * observers.
 */
public final class BookSearchAdapter extends PagingDataAdapter {
   public static final class BookSearchViewHolder extends RecyclerView.ViewHolder {
      private final ImageView imageView;
      private final TextView locationText;
      private final TextView titleText;

      public BookSearchViewHolder(CardBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         ImageView imageView = binding.image;
         Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
         this.imageView = imageView;
         TextView textView = binding.title;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
         this.titleText = textView;
         TextView textView2 = binding.txtLocation;
         Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtLocation");
         this.locationText = textView2;
      }

      public final ImageView getImageView() {
         return this.imageView;
      }

      public final TextView getLocationText() {
         return this.locationText;
      }

      public final TextView getTitleText() {
         return this.titleText;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final Companion Companion = new Companion(null);
   public Context context;
   private final SingleLiveEvent selectionHandler;

   /**
    * Two entries count as the same item only when both getId1 and getCat match, so one id under
    * two categories gives two rows. areContentsTheSame compares the whole objects with equals.
    */
   private static final DiffUtil.ItemCallback<BookSearch> diffCallback = new DiffUtil.ItemCallback<BookSearch>() {
      @Override
      public boolean areContentsTheSame(BookSearch oldItem, BookSearch newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(BookSearch oldItem, BookSearch newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem.getId1(), newItem.getId1()) && Intrinsics.areEqual(oldItem.getCat(), newItem.getCat());
      }
   };

   public BookSearchAdapter() {
      // Only the diff callback is supplied. The 6 marks the second and third arguments as
      // defaulted.
      super(BookSearchAdapter.diffCallback, null, null, 6, null);
      this.selectionHandler = new SingleLiveEvent();
   }

   private final void loadImage(ImageView imageView, String imageUrl) {
      // Image loading uses the context captured in onCreateViewHolder.
      ImageViewUtilsKt.loadImageWithFallback$default(imageView, imageUrl, getContext(),
            null, 4, null);
   }

   private static final void notifySelected(BookSearchAdapter bookSearchAdapter, BookSearch bookSearch, View view) {
      Intrinsics.checkNotNullParameter(bookSearchAdapter, "this$0");
      Intrinsics.checkNotNullParameter(bookSearch, "$it");
      // Observers of getSelectionHandler receive the tapped item.
      bookSearchAdapter.selectionHandler.setValue(bookSearch);
   }

   private final void showLocation(TextView textView, String location) {
      // The literal "Location: " prefix is added here, not taken from resources.
      textView.setText("Location: " + location);
   }

   private final void showTitle(TextView textView, String title) {
      textView.setText(title);
   }

   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("context");
      return null;
   }

   public final SingleLiveEvent getSelectionHandler() {
      return this.selectionHandler;
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // getItem returns null for a placeholder that is not loaded yet. Such a row is not bound,
      // and its holder keeps whatever it showed before.
      BookSearch bookSearch = (BookSearch) getItem(i);
      if (bookSearch != null) {
         BookSearchViewHolder bookSearchViewHolder = (BookSearchViewHolder) viewHolder;
         loadImage(bookSearchViewHolder.getImageView(), bookSearch.getImage_url());
         showTitle(bookSearchViewHolder.getTitleText(), bookSearch.getTitle());
         showLocation(bookSearchViewHolder.getLocationText(),
               bookSearch.getLocation());
         // A fresh listener on each bind captures this row's current item, not its position.
         viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               BookSearchAdapter.notifySelected(BookSearchAdapter.this, bookSearch, view);
            }
         });
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      Context context = viewGroup.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      // Sets context before inflation, because the next line reads getContext.
      setContext(context);
      CardBinding inflate = CardBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(inflate,
            "inflate(LayoutInflater.f\u2026(context), parent, false)");
      return new BookSearchViewHolder(inflate);
   }
}
