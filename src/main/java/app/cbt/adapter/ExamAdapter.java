/*
 * Shows a list of exams as cart rows, each with a title, a price label and a delete button. The
 * adapter reuses the cart row layout and its holder type, and it reads exams by position from the
 * list it was given. A delete tap hands that position's exam to the callback and changes nothing
 * here. The context is captured when the first holder is created, and binding reads it for the
 * price prefix, so binding relies on creation having run first.
 */
package app.cbt.adapter;

import app.adapter.CartAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BookUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.response.Exam;

import java.util.List;

public final class ExamAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Items are read by position and cast to Exam, so every element must be an Exam.
     */
    private final List exams;
    private final Function1 onItemDeleted;

    public ExamAdapter(List exams, Function1 onItemDeleted) {
        super();
        Intrinsics.checkNotNullParameter(exams, "exams");
        Intrinsics.checkNotNullParameter(onItemDeleted, "onItemDeleted");
        this.exams = exams;
        this.onItemDeleted = onItemDeleted;
    }

    /**
     * Passes the exam at the given position to the delete callback without removing it from the
     * list.
     */
    private static final void onDeleteClicked(ExamAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.onItemDeleted.invoke(adapter.exams.get(position));
    }

    /**
     * Throws the uninitialized-property exception if called before onCreateViewHolder has stored a
     * context.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever returns CartAdapter.CartViewHolder.
        CartAdapter.CartViewHolder cartHolder = (CartAdapter.CartViewHolder) holder;
        cartHolder.getTitleText().setText(((Exam) exams.get(position)).getTitle());
        String formattedPrice = BookUtilsKt.formatThousands(((Exam) exams.get(position)).getPrice());
        Spanned spanned = HtmlCompat.fromHtml(getContext().getString(R.string.cart_exam_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(context.getStri\u2026at.FROM_HTML_MODE_LEGACY)");
        // String concatenation calls toString on the Spanned value, so only its text reaches the
        // price view, followed by the formatted price.
        String priceLabel = spanned + formattedPrice;
        cartHolder.getPriceText().setText(priceLabel);
        ExamAdapter adapter = this;
        // The listener keeps the position from this bind, so a tap reports whichever exam sits at
        // that index when it fires.
        cartHolder.getDeleteButton().setOnClickListener(view -> onDeleteClicked(adapter, position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each new holder overwrites the stored context with the parent's.
        setContext(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_book_model, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CartAdapter.CartViewHolder(view);
    }
}
