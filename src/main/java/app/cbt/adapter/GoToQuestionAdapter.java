/*
 * Shows the visible questions as a grid of tappable cards and keeps one of them marked as
 * selected. The questions list and the selected index both live in the view model, and the adapter
 * only reads and updates them. A tap clears the old selection, marks the new one, redraws both
 * cards and then reports the new position to the callback. Binding colours each card's border by
 * whether the question has solutions and its fill by whether it is selected. Colour lookups need
 * the context captured in onCreateViewHolder.
 */
package app.cbt.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CardItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tolu.R;
import com.example.tolu.v2.data.model.GoToQuestion;
import com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class GoToQuestionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared state: getVisibleQuestions supplies the items and getCurrentIndex holds the selected
     * position, with -1 meaning none.
     */
    private final GoToQuestionViewModel viewModel;
    /**
     * Receives the newly selected position after the view model has been updated.
     */
    private final Function1 onQuestionSelected;

    public GoToQuestionAdapter(GoToQuestionViewModel viewModel, Function1 goToQuestion) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(goToQuestion, "goToQuestion");
        this.viewModel = viewModel;
        this.onQuestionSelected = goToQuestion;
    }

    private static final void onItemClicked(GoToQuestionAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectQuestion(position);
    }

    // Deselects the previously selected question, selects the tapped one and notifies the listener.
    private final void selectQuestion(int position) {
        // Tapping the card that is already selected changes nothing and does not call the
        // callback.
        if (viewModel.getCurrentIndex() == position) {
            return;
        }
        // With -1 there is no earlier card to clear. For example, going from index 2 to 5 clears
        // 2, redraws 2, marks 5, redraws 5, stores 5 and then calls back with 5.
        if (viewModel.getCurrentIndex() != -1) {
            ((GoToQuestion) viewModel.getVisibleQuestions().get(viewModel.getCurrentIndex())).setSelected(false);
            notifyItemChanged(viewModel.getCurrentIndex());
        }
        ((GoToQuestion) viewModel.getVisibleQuestions().get(position)).setSelected(true);
        notifyItemChanged(position);
        // The index is stored before the callback runs, so the callback already sees the new
        // selection in the view model.
        viewModel.setCurrentIndex(position);
        onQuestionSelected.invoke(position);
    }

    /**
     * A selected card gets white text on the enable_button colour, and any other card gets
     * cardview_item_text on white. Both branches set both colours, so a recycled card never keeps
     * an old style.
     */
    private final void applyItemStyle(MaterialCardView card, TextView itemText, boolean isSelected) {
        if (isSelected) {
            itemText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.enable_button));
        } else {
            itemText.setTextColor(ContextCompat.getColor(getContext(), R.color.cardview_item_text));
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * An empty solutions list gives the icon_background_lite border, and a non-empty one gives
     * greet_message.
     */
    private final void applyStrokeColor(MaterialCardView card, List solutions) {
        if (solutions.isEmpty()) {
            card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.icon_background_lite));
        } else {
            card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.greet_message));
        }
    }

    /**
     * Throws the uninitialized-property exception if read before any holder has been created.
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
        // The count follows the view model's visible list, so a change to that list needs a notify
        // call before the grid reflects it.
        return viewModel.getVisibleQuestions().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        GoToQuestion question = (GoToQuestion) viewModel.getVisibleQuestions().get(position);
        viewHolder.getItemText().setText(question.getItem());
        applyStrokeColor(viewHolder.getCard(), question.getSolution());
        // Stroke and style are applied on every bind, which redraws a card from its current
        // solution and selection state.
        applyItemStyle(viewHolder.getCard(), viewHolder.getItemText(), question.isSelected());
        GoToQuestionAdapter adapter = this;
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(adapter, position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        setContext(context);
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new QuestionViewHolder(binding);
    }

    /**
     * Holds the card and its label from the binding so that binding does not look them up again.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final MaterialCardView card;
        private final TextView itemText;

        public QuestionViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            MaterialCardView cardView = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.rootLayout");
            this.card = cardView;
            TextView label = binding.txtItem;
            Intrinsics.checkNotNullExpressionValue(label, "binding.txtItem");
            this.itemText = label;
        }

        public final MaterialCardView getCard() {
            return card;
        }

        public final TextView getItemText() {
            return itemText;
        }
    }
}
