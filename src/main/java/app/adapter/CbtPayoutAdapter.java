/*
 * Lists CBT payout history entries in a RecyclerView, reusing PayoutAdapter's payout_item row and
 * its view holder. onCreateViewHolder stores the parent's Context in the context field, and
 * onBindViewHolder reads that field through getContext to load the naira string. Under
 * RecyclerView, creation always precedes binding, so the field is set before it is read. Each row
 * shows the amount with thousands formatting and the formatted creation date.
 */
package app.adapter;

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
import com.example.tolu.v2.data.model.response.CbtPayoutHistoryResponse;

import java.util.List;

public final class CbtPayoutAdapter extends RecyclerView.Adapter {
   /**
    * Elements are CbtPayoutHistoryResponse.Data.Payout. The list is held by reference, so its size
    * at each getItemCount call decides the row count.
    */
   private final List payouts;
   public Context context;

   public CbtPayoutAdapter(List items) {
      super();

      Intrinsics.checkNotNullParameter(items, "items");
      this.payouts = items;
   }

   /**
    * Throws the uninitialized-property exception instead of returning null until setContext has
    * run; the return after the throw is never reached.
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
      return this.payouts.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      Intrinsics.checkNotNullParameter(viewHolder, "hold");
      String amount = ((CbtPayoutHistoryResponse.Data.Payout) this.payouts.get(i)).getAmount();
      // The naira sign comes from a string resource read as HTML. Joining the Spanned with +
      // produces a plain String, so only its text reaches the TextView.
      Spanned ng = HtmlCompat.fromHtml(getContext().getString(R.string.naira),
            HtmlCompat.FROM_HTML_MODE_LEGACY);
      Intrinsics.checkNotNullExpressionValue(ng,
            "fromHtml(context.getStri\u2026at.FROM_HTML_MODE_LEGACY)");
      // The amount arrives as a string and goes through Integer.parseInt. "150000" becomes 150000,
      // while a value like "12.5" or "" throws NumberFormatException and ends the bind.
      String formattedDate = BookUtilsKt.formatThousands(Integer.parseInt(amount));
      ((PayoutAdapter.PayoutViewHolder) viewHolder).getPriceTextView()
            .setText(ng + formattedDate);
      String createdDate = BookUtilsKt.formatDate(((CbtPayoutHistoryResponse.Data.Payout) this.payouts.get(i)).getCreated());
      ((PayoutAdapter.PayoutViewHolder) viewHolder).getDateTextView()
            .setText(createdDate);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      setContext(context);
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout_item, parent,
            false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      // Because the holder is a PayoutAdapter.PayoutViewHolder, the casts in onBindViewHolder
      // depend on this line.
      return new PayoutAdapter.PayoutViewHolder(inflate);
   }
}
