package app.common;

import app.binding.ProgressRowBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Footer row for a paged list. It shows a spinner while loading, and an error message that retries
 * when tapped.
 */
public final class LoadMoreAdapter extends j0.x_2 {
    private final A8.a_2 retry;

    public static final class LoadMoreViewHolder extends RecyclerView.E_2 {
        private final ProgressRowBinding binding;
        private final LinearLayout errorLayout;
        private final TextView errorText;
        private final ProgressBar progressBar;

        public LoadMoreViewHolder(ViewGroup parent, final A8.a_2 retry) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(2131558746, parent, false));
            ProgressRowBinding bind;
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(retry, "retry");
            bind = ProgressRowBinding.bind(this.a);
            this.binding = bind;
            ProgressBar loadmoreProgress = bind.loadmoreProgress;
            Intrinsics.checkNotNullExpressionValue(loadmoreProgress, "binding.loadmoreProgress");
            this.progressBar = loadmoreProgress;
            TextView loadmoreErrortxt = bind.loadmoreErrortxt;
            Intrinsics.checkNotNullExpressionValue(loadmoreErrortxt, "binding.loadmoreErrortxt");
            this.errorText = loadmoreErrortxt;
            LinearLayout loadmoreErrorlayout = bind.loadmoreErrorlayout;
            Intrinsics.checkNotNullExpressionValue(loadmoreErrorlayout, "binding.loadmoreErrorlayout");
            // The whole error layout is the retry target, not only the text.
            loadmoreErrorlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoadMoreAdapter.LoadMoreViewHolder.onRetryClicked(retry, view);
                }
            });
            this.errorLayout = loadmoreErrorlayout;
        }

        private static final void onRetryClicked(A8.a_2 retry, View view) {
            Intrinsics.checkNotNullParameter(retry, "$retry");
            retry.invoke();
        }

        /**
         * Only the j0.w_2.a_2 state sets the error text; other states leave the old text in place
         * but hide it. 0 is View.VISIBLE and 8 is View.GONE. The j0.w_2.b_2 state shows only the
         * spinner, and any other state hides everything.
         */
        public final void bind(j0.w_2 loadState) {
            String throwableMessage;
            Intrinsics.checkNotNullParameter(loadState, "loadState");
            boolean isError = loadState instanceof j0.w_2.a_2;
            if (isError) {
                TextView textView = this.errorText;
                throwableMessage = ExceptionMessages.throwableMessage(((j0.w_2.a_2) loadState).b());
                textView.setText(throwableMessage);
            }
            this.progressBar.setVisibility(loadState instanceof j0.w_2.b_2 ? 0 : 8);
            this.errorLayout.setVisibility(isError ? 0 : 8);
            this.errorText.setVisibility(isError ? 0 : 8);
        }
    }

    public LoadMoreAdapter(A8.a_2 retry) {
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.retry = retry;
    }

    @Override
    public void J(RecyclerView.E_2 holder, j0.w_2 loadState) {
        // The cast holds because K always creates a LoadMoreViewHolder.
        bindLoadState((LoadMoreViewHolder) holder, loadState);
    }

    public void bindLoadState(LoadMoreViewHolder holder, j0.w_2 loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        holder.bind(loadState);
    }

    @Override
    public LoadMoreViewHolder K(ViewGroup parent, j0.w_2 loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // loadState is not used; every state shares one holder type.
        return new LoadMoreViewHolder(parent, this.retry);
    }
}
