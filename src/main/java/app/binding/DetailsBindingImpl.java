package app.binding;

import app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a stats-detail layout with a ScrollView root to the 38 child views that StatsRowsBinding
 * takes. mapBindings collects the root and each id listed in sViewsWithIds into a 39-slot array.
 * The private constructor casts every slot and passes it up in the superclass's parameter order.
 * With no variables or observable fields, invalidateAll and executeBindings only set and clear the
 * one dirty flag.
 */
public class DetailsBindingImpl extends StatsRowsBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is the root and has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        // This entry uses a literal id instead of an R.id constant. It fills slot 1 only if that
        // number equals the id the view gets in the built resources. Otherwise slot 1 stays empty
        // and the superclass receives null as its 23rd argument.
        sViewsWithIds.put(2131363118, 1);
        sViewsWithIds.put(R.id.above_hand_button, 2);
        sViewsWithIds.put(R.id.clear_above_hand_button, 3);
        sViewsWithIds.put(R.id.clear_above_hand_icon, 4);
        sViewsWithIds.put(R.id.clear_above_hand_indicator, 5);
        sViewsWithIds.put(R.id.balance_button, 6);
        sViewsWithIds.put(R.id.clear_balance_button, 7);
        sViewsWithIds.put(R.id.clear_balance_icon, 8);
        sViewsWithIds.put(R.id.clear_balance_indicator, 9);
        sViewsWithIds.put(R.id.final_hand_button, 10);
        sViewsWithIds.put(R.id.clear_final_hand_button, 11);
        sViewsWithIds.put(R.id.switch_periodic_button, 12);
        sViewsWithIds.put(R.id.switch_periodic_icon, 13);
        sViewsWithIds.put(R.id.clear_switch_periodic_button, 14);
        sViewsWithIds.put(R.id.clear_switch_periodic_icon, 15);
        sViewsWithIds.put(R.id.total_stats_button, 16);
        sViewsWithIds.put(R.id.total_stats_icon, 17);
        sViewsWithIds.put(R.id.clear_total_stats_button, 18);
        sViewsWithIds.put(R.id.clear_total_stats_icon, 19);
        sViewsWithIds.put(R.id.save_stats_button, 20);
        sViewsWithIds.put(R.id.save_stats_icon, 21);
        sViewsWithIds.put(R.id.clear_save_stats_button, 22);
        sViewsWithIds.put(R.id.clear_save_stats_icon, 23);
        sViewsWithIds.put(R.id.operation_list_button, 24);
        sViewsWithIds.put(R.id.operation_list_icon, 25);
        sViewsWithIds.put(R.id.clear_operation_list_button, 26);
        sViewsWithIds.put(R.id.clear_operation_list_indicator, 27);
        sViewsWithIds.put(R.id.clear_operation_list_icon, 28);
        sViewsWithIds.put(R.id.clear_operation_list_value, 29);
        sViewsWithIds.put(R.id.last_cards_button, 30);
        sViewsWithIds.put(R.id.clear_last_cards_button, 31);
        sViewsWithIds.put(R.id.clear_last_cards_icon, 32);
        sViewsWithIds.put(R.id.last_cards_value, 33);
        sViewsWithIds.put(R.id.clear_last_cards_value, 34);
        sViewsWithIds.put(R.id.clear_all_button, 35);
        sViewsWithIds.put(R.id.clear_dots, 36);
        sViewsWithIds.put(R.id.clear_button, 37);
        sViewsWithIds.put(R.id.clear_icon, 38);
    }
    /**
     * Starts with every bit set, so the binding reads as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 39 is the root plus the 38 ids in sViewsWithIds, from slot 1 to slot 38.
     */
    public DetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 38 is passed exactly once, but in the superclass's parameter order.
        // That order mostly runs in groups of three, such as 37, 36, 38 and then 10, 9, 11, with
        // slot 2 and slot 1 as single entries. Reordering a group hands a view to the wrong
        // parameter of the same type without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // The root is kept here because the superclass constructor takes no root ScrollView
        // parameter.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag has to happen before setRootTag stores this binding on the same
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is resetting the flag. hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
