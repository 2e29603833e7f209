/*
 * Lists income statements under date headers in a RecyclerView and reports taps through a
 * callback. Each Statement supplies an exam name, an income string and a creation date. A row
 * shows its date header only when it is the first row or when its formatted date differs from the
 * previous row's, so statements sharing a date must be adjacent for each date to appear once.
 * onCreateViewHolder stores the parent's Context, which onBindViewHolder needs for the naira
 * string.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BookUtilsKt;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.response.Statement;

import java.util.List;

public final class StatementAdapter extends RecyclerView.Adapter {
   /**
    * Statement elements, held by reference; the list's current size gives the row count.
    */
   private final List items;
   /**
    * Invoked with the tapped Statement; whatever it returns is discarded.
    */
   private final Function1 onItemClicked;
   public Context context;

   public StatementAdapter(List items, Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(function, "onItemClicked");
      this.items = items;
      this.onItemClicked = function;
   }

   /**
    * Reads the item at the position captured at bind time, so the callback receives whatever
    * Statement sits at that index when the tap happens.
    */
   private static final void notifyItemClicked(StatementAdapter statementAdapter, int position, View view) {
      Intrinsics.checkNotNullParameter(statementAdapter, "this$0");
      statementAdapter.onItemClicked.invoke(statementAdapter.items.get(position));
   }

   /**
    * Throws the uninitialized-property exception until onCreateViewHolder has called setContext.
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
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      Intrinsics.checkNotNullParameter(viewHolder, "hold");
      // onCreateViewHolder must keep returning StatementViewHolder, or this cast fails.
      StatementViewHolder statementViewHolder = (StatementViewHolder) viewHolder;
      String title = ((Statement) this.items.get(i)).getExamName();
      String price = ((Statement) this.items.get(i)).getIncome();
      // Dates are compared after formatting, so two timestamps that format to the same text count
      // as one group.
      String date = BookUtilsKt.formatDate(((Statement) this.items.get(i)).getCreatedAt());
      // For example, with rows dated D1, D1, D2: row 0 shows D1 because it is first, row 1 hides
      // its header because it matches row 0, and row 2 shows D2. Both branches set visibility
      // because recycled holders keep their old state.
      if (i == 0) {
         statementViewHolder.getCreatedLayout().setVisibility(View.VISIBLE);
         statementViewHolder.getCreatedText().setText(date);
      } else if (Intrinsics.areEqual(date, BookUtilsKt.formatDate(((Statement) this.items.get(i - 1)).getCreatedAt()))) {
         statementViewHolder.getCreatedLayout().setVisibility(View.GONE);
      } else {
         statementViewHolder.getCreatedLayout().setVisibility(View.VISIBLE);
         statementViewHolder.getCreatedText().setText(date);
      }
      statementViewHolder.getTitleText().setText(title);
      Spanned ng = HtmlCompat.fromHtml(getContext().getString(R.string.naira),
            HtmlCompat.FROM_HTML_MODE_LEGACY);
      Intrinsics.checkNotNullExpressionValue(ng,
            "fromHtml(context.getStri\u2026at.FROM_HTML_MODE_LEGACY)");
      // Income is parsed with Integer.parseInt: "4500" becomes 4500, while a decimal or empty
      // string throws NumberFormatException and stops the bind.
      String formattedIncome = BookUtilsKt.formatThousands(Integer.parseInt(price));
      CharSequence incomeText = ng + formattedIncome;
      statementViewHolder.getPriceText().setText(incomeText);
      // The listener is replaced on every bind so that it captures this row's index i.
      statementViewHolder.getClickableView().setOnClickListener(view -> notifyItemClicked(this, i, view));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.statement_item,
            parent, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      // onBindViewHolder casts to StatementViewHolder, so this must keep returning that type.
      return new StatementViewHolder(inflate);
   }

   /**
    * One statement row: the date header (createdLayout, createdText), the title, the income and
    * the row's clickable title layout.
    */
   public static final class StatementViewHolder extends RecyclerView.ViewHolder {
      /**
       * These lookups are not null-checked. If the layout lacks an id, the field stays null, and
       * the first bind that uses it throws NullPointerException.
       */
      private final View createdLayout;
      private final TextView createdText;
      private final TextView titleText;
      private final TextView priceText;
      private final View clickableView;

      public StatementViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.createdLayout = view.findViewById(R.id.createdLayout);
         this.createdText = view.findViewById(R.id.createdText);
         this.titleText = view.findViewById(R.id.titleText);
         this.priceText = view.findViewById(R.id.priceText);
         // The click target is the titleLayout view, so only taps on it reach onItemClicked.
         this.clickableView = view.findViewById(R.id.titleLayout);
      }

      public final View getCreatedLayout() {
         return this.createdLayout;
      }

      public final TextView getCreatedText() {
         return this.createdText;
      }

      public final TextView getTitleText() {
         return this.titleText;
      }

      public final TextView getPriceText() {
         return this.priceText;
      }

      public final View getClickableView() {
         return this.clickableView;
      }
   }
}
