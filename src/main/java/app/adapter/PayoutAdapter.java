/*
 * Shows payout rows, each with an amount behind a naira prefix and a formatted date, taken from
 * two parallel lists indexed by position. onCreateViewHolder saves the parent's Context, which
 * bindPayout needs to load the naira string, so creation has to come before binding, as
 * RecyclerView guarantees. PayoutViewHolder is public and CbtPayoutAdapter also uses it with the
 * same payout_item layout.
 */
package app.adapter;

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

import java.util.ArrayList;

public final class PayoutAdapter extends RecyclerView.Adapter {
   /**
    * Caches the date and price TextViews from payout_item. CbtPayoutAdapter casts its holders to
    * this type, so both adapters rely on these two ids.
    */
   public static final class PayoutViewHolder extends RecyclerView.ViewHolder {
      private TextView dateTextView;
      private TextView priceTextView;

      public PayoutViewHolder(View layout) {
         super(layout);
         Intrinsics.checkNotNullParameter(layout, "layout");
         View findViewById = layout.findViewById(R.id.dateTextView);
         Intrinsics.checkNotNullExpressionValue(findViewById,
               "layout.findViewById(R.id.dateTextView)");
         this.dateTextView = (TextView) findViewById;
         View findViewById2 = layout.findViewById(R.id.priceTextView);
         Intrinsics.checkNotNullExpressionValue(findViewById2,
               "layout.findViewById(R.id.priceTextView)");
         this.priceTextView = (TextView) findViewById2;
      }

      public final TextView getDateTextView() {
         return this.dateTextView;
      }

      public final TextView getPriceTextView() {
         return this.priceTextView;
      }
   }

   /**
    * Holds Number values of any subclass; bindPayout reads each one through doubleValue and then
    * truncates it to an int.
    */
   private final ArrayList amounts;
   /**
    * Date strings parallel to amounts. The row count comes from amounts, so this list must be at
    * least as long.
    */
   private final ArrayList createdDates;
   public Context context;

   public PayoutAdapter(ArrayList amount, ArrayList created) {
      super();
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(created, "created");
      this.amounts = amount;
      this.createdDates = created;
   }

   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      Intrinsics.throwUninitializedPropertyAccessException("context");
      return null;
   }

   public void bindPayout(PayoutViewHolder payoutViewHolder, int position) {
      Intrinsics.checkNotNullParameter(payoutViewHolder, "holder");
      Object amount = this.amounts.get(position);
      Intrinsics.checkNotNullExpressionValue(amount, "amount[position]");
      // The double-to-int cast truncates toward zero: 2500.75 becomes 2500, and anything beyond
      // the int range clamps to Integer.MAX_VALUE or MIN_VALUE.
      int payoutAmount = (int) ((Number) amount).doubleValue();
      // The HTML string resource yields a Spanned, but joining it with + below turns it into a
      // plain String, so only its text is kept.
      Spanned ng = HtmlCompat.fromHtml(getContext().getString(R.string.naira),
            HtmlCompat.FROM_HTML_MODE_LEGACY);
      Intrinsics.checkNotNullExpressionValue(ng,
            "fromHtml(context.getStri\u2026at.FROM_HTML_MODE_LEGACY)");
      String formattedDate = BookUtilsKt.formatThousands(payoutAmount);
      CharSequence payoutText = ng + formattedDate;
      payoutViewHolder.getPriceTextView().setText(payoutText);
      // Each entry is cast to String for formatDate; a non-String entry throws ClassCastException.
      Object createdText = this.createdDates.get(position);
      Intrinsics.checkNotNullExpressionValue(createdText, "created[position]");
      String createdDate = BookUtilsKt.formatDate((String) createdText);
      payoutViewHolder.getDateTextView().setText(createdDate);
   }

   @Override
   public PayoutViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout_item, parent,
            false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      return new PayoutViewHolder(inflate);
   }

   public final void setContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "<set-?>");
      this.context = context;
   }

   @Override
   public int getItemCount() {
      // Row count follows amounts only.
      return this.amounts.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      // The cast holds because onCreateViewHolder always returns a PayoutViewHolder.
      bindPayout((PayoutViewHolder) viewHolder, i);
   }
}
