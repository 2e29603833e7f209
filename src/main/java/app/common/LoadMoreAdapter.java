/*
 * Shows a single footer row under a paged list that reflects the paging load state.
 * onCreateViewHolder inflates item_loading for every state and hands the adapter's retry callback
 * to the holder. onBindViewHolder passes each new LoadState to the holder's bind, which switches
 * between a spinner and an error message. Tapping the error row runs the retry callback, so the
 * caller can restart the failed load.
 */
package app.common;

import app.binding.ProgressRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tolu.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAdapter extends LoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder> {
    /**
     * A no-argument callback handed to every holder; the adapter never calls it itself.
     */
    private final Function0<Unit> retry;

    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final ProgressRowBinding binding;
        private final LinearLayout errorLayout;
        private final TextView errorText;
        private final ProgressBar progressBar;

        public LoadMoreViewHolder(ViewGroup parent, final Function0<Unit> retry) {
            // The row is inflated with attachToRoot false because RecyclerView attaches item views
            // on its own.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            ProgressRowBinding bind;
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(retry, "retry");
            // The binding is taken from itemView, so its views are the ones this holder shows.
            bind = ProgressRowBinding.bind(this.itemView);
            this.binding = bind;
            ProgressBar loadmoreProgress = bind.loadmoreProgress;
            Intrinsics.checkNotNullExpressionValue(loadmoreProgress, "binding.loadmoreProgress");
            this.progressBar = loadmoreProgress;
            TextView loadmoreErrortxt = bind.loadmoreErrortxt;
            Intrinsics.checkNotNullExpressionValue(loadmoreErrortxt, "binding.loadmoreErrortxt");
            this.errorText = loadmoreErrortxt;
            LinearLayout loadmoreErrorlayout = bind.loadmoreErrorlayout;
            Intrinsics.checkNotNullExpressionValue(loadmoreErrorlayout, "binding.loadmoreErrorlayout");
            // The click target is the whole error layout, not only the text, and the listener
            // captures this constructor's retry argument.
            loadmoreErrorlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoadMoreAdapter.LoadMoreViewHolder.onRetryClicked(retry, view);
                }
            });
            this.errorLayout = loadmoreErrorlayout;
        }

        /**
         * Ignores the clicked view and just invokes the callback.
         */
        private static final void onRetryClicked(Function0<Unit> retry, View view) {
            Intrinsics.checkNotNullParameter(retry, "$retry");
            retry.invoke();
        }

        /**
         * Only the LoadState.Error state sets the error text; other states leave the old text in place
         * but hide it. 0 is View.VISIBLE and 8 is View.GONE. The LoadState.Loading state shows only the
         * spinner, and any other state hides everything.
         */
        public final void bind(LoadState loadState) {
            String throwableMessage;
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            boolean isError = loadState instanceof LoadState.Error;
            if (isError) {
                TextView textView = this.errorText;
                // The error's throwable goes through ExceptionMessages.throwableMessage, and the
                // returned text is shown.
                throwableMessage = ExceptionMessages.throwableMessage(((LoadState.Error) loadState).getError());
                textView.setText(throwableMessage);
            }
            this.progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
            // Layout and text share one condition, so the message is never shown inside a hidden
            // layout.
            this.errorLayout.setVisibility(isError ? View.VISIBLE : View.GONE);
            this.errorText.setVisibility(isError ? View.VISIBLE : View.GONE);
        }
    }

    public LoadMoreAdapter(Function0<Unit> retry) {
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.retry = retry;
    }

    @Override
    public void onBindViewHolder(LoadMoreViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        holder.bind(loadState);
    }

    @Override
    public LoadMoreViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // loadState is not used here; every state gets the same layout, and bind decides what is
        // visible.
        return new LoadMoreViewHolder(parent, this.retry);
    }
}
