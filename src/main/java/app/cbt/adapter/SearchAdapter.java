/*
 * Shows paged exam search results, each with an image, a name, a location line and a price row.
 * PagingDataAdapter supplies the items by position and uses DIFF_CALLBACK to match old and new
 * pages. Binding fills the row from the item, hides the price for provisioned exams and wires the
 * row click. Clicks are published through a SingleLiveEvent that observers get from getItemClicks.
 * The context is stored in onCreateViewHolder, and image loading and the price prefix read it
 * during binding.
 */
package app.cbt.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ContentSearchItemBinding;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BookUtilsKt;
import app.common.SingleLiveEvent;
import app.ui.snackbar.ImageViewUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.CbtSearch;

public final class SearchAdapter extends PagingDataAdapter<CbtSearch, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * The paging adapter uses this callback to find moved or changed rows when new data is
     * submitted.
     */
    private static final androidx.recyclerview.widget.DiffUtil.ItemCallback<CbtSearch> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<CbtSearch>() {
        @Override
        public boolean areItemsTheSame(CbtSearch oldItem, CbtSearch newItem) {
            return isSameItem(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(CbtSearch oldItem, CbtSearch newItem) {
            return isSameContent(oldItem, newItem);
        }

        public boolean isSameItem(CbtSearch oldItem, CbtSearch newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two rows count as the same item only when the whole CbtSearch objects are equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContent(CbtSearch oldItem, CbtSearch newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents count as unchanged when the exam ids match, even if other fields differ.
            return Intrinsics.areEqual(oldItem.getExamId(), newItem.getExamId());
        }
    };
    public Context context;
    /**
     * Each click sets the clicked item as the event's value.
     */
    private final SingleLiveEvent<CbtSearch> itemClickRelay = new SingleLiveEvent<>();

    public SearchAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Publishes the item captured at bind time, not a lookup by position.
     */
    private static final void onItemClicked(SearchAdapter adapter, CbtSearch item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$it");
        adapter.itemClickRelay.setValue(item);
    }

    private final void loadImage(ImageView imageView, String imageUrl) {
        // Hands the URL and the stored context to loadImageWithFallback, with null passed as its
        // last argument.
        ImageViewUtilsKt.loadImageWithFallback(imageView, imageUrl, getContext(), null);
    }

    private final void bindLocation(TextView locationText, String location) {
        // The location is shown after the fixed "Location: " prefix. For example, "Lagos" becomes
        // "Location: Lagos".
        locationText.setText("Location: " + location);
    }

    // Hides the price for provisioned exams, otherwise shows the formatted price.
    private final void bindPrice(ConstraintLayout priceLayout, TextView priceText, int price, boolean isProvisioned) {
        if (isProvisioned) {
            // The price row takes no space for provisioned exams.
            priceLayout.setVisibility(View.GONE);
        } else {
            // Recycled holders may have been hidden by a provisioned row, so visibility must be
            // reset here every time.
            priceLayout.setVisibility(View.VISIBLE);
            // Concatenating the Spanned value below keeps only its text, so the price view gets
            // plain text.
            Spanned spanned = HtmlCompat.fromHtml(getContext().getString(R.string.cart_exam_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(context.getStri\u2026at.FROM_HTML_MODE_LEGACY)");
            String formattedPrice = BookUtilsKt.formatThousands(price);
            priceText.setText(spanned + formattedPrice);
        }
    }

    private final void bindTitle(TextView titleText, String title) {
        titleText.setText(title);
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    /**
     * Observers of this event receive the item from each row tap.
     */
    public final SingleLiveEvent<CbtSearch> getItemClicks() {
        return itemClickRelay;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null, and such positions are left unbound, so the view keeps whatever
        // an earlier bind put there.
        CbtSearch search = getItem(position);
        if (search != null) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            loadImage(viewHolder.getImageView(), search.getImage());
            bindTitle(viewHolder.getTitleText(), search.getExamName());
            bindLocation(viewHolder.getLocationText(), search.getExamParent());
            bindPrice(viewHolder.getPriceLayout(), viewHolder.getPriceText(), search.getPrice(), search.isProvisioned());
            SearchAdapter adapter = this;
            // A new listener replaces the one from any earlier bind of this recycled view.
            holder.itemView.setOnClickListener(view -> onItemClicked(adapter, search, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The context is refreshed from each parent, and the inflation below uses it.
        setContext(context);
        ContentSearchItemBinding binding = ContentSearchItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new SearchViewHolder(binding);
    }

    /**
     * Keeps references to the row's views from the binding so that each bind can fill them
     * directly.
     */
    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ConstraintLayout priceLayout;
        private final TextView priceText;
        private final TextView titleText;
        private final TextView locationText;

        public SearchViewHolder(ContentSearchItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.image");
            this.imageView = image;
            ConstraintLayout layout = binding.priceLayout;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.priceLayout");
            this.priceLayout = layout;
            TextView price = binding.txtPrice;
            Intrinsics.checkNotNullExpressionValue(price, "binding.txtPrice");
            this.priceText = price;
            TextView title = binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            this.titleText = title;
            TextView location = binding.txtLocation;
            Intrinsics.checkNotNullExpressionValue(location, "binding.txtLocation");
            this.locationText = location;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final ConstraintLayout getPriceLayout() {
            return priceLayout;
        }

        public final TextView getTitleText() {
            return titleText;
        }

        public final TextView getLocationText() {
            return locationText;
        }

        public final TextView getPriceText() {
            return priceText;
        }
    }

    /**
     * Has no members apart from its constructors.
     */
    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
