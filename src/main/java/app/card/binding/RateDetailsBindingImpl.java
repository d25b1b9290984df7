/*
 * Concrete binding that copies one LimitItem's colors, amounts, labels and progress into the rate
 * details views. setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under the lock, copies the item's fields into
 * locals and then applies them. With a null item every value keeps its default: null text and
 * money, color 0, progress 0, and setVisible receives false.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment.LimitItem;

/**
 * Binds one LimitItem to the rate details layout; every view setter runs in executeBindings() from a single
 * dirty-flag check.
 */
public final class RateDetailsBindingImpl extends RateDetailsBindingBase  {

    /**
     * The gauge barrier has an id but no binding, so it takes slot 9 of the bindings array, which
     * the constructor never reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gauge_barrier, 9);
    }

    public RateDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: slot 0 is the root ConstraintLayout, slots 1 to 8 are the bound views, and
        // slot 9 is the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RateDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 8 is the first view passed
        // and slot 1 is the seventh, so any change to the layout must keep these indices in step.
        super(bindingComponent, root,
            (AmountTextView) bindings[8]
            , (AmountTextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (SimpleGaugeView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.primaryAmountView.setTag(null);
        this.secondaryAmountView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.gaugeView.setTag(null);
        this.footerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.hintView.setTag(null);
        this.helpView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is set; the check is under the same lock that executeBindings()
     * uses to clear the bits.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which is enough because executeBindings acts on any bit in
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted and stored in viewModel; any other id returns false.
        if (11 == variableId) {
            this.viewModel = (LimitItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically; a later setVariable sets a new bit and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitItem item = this.viewModel;
        int itemProgressColor = 0;
        float itemProgress = 0;
        int itemBackgroundColor = 0;
        boolean itemIsAvailable = false;
        java.lang.String itemUsedLabel = null;
        Money itemAmountLeft = null;
        boolean itemHasOperations = false;
        int itemLeftColor = 0;
        java.lang.String itemTitle = null;
        Money itemAmountUsed = null;
        java.lang.String itemOperationsUsed = null;
        java.lang.String itemOperationsLeft = null;
        int itemUsedColor = 0;
        int itemAmountColor = 0;

        // Every field is read once into a local, so the setters below see one consistent snapshot
        // of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemProgressColor = item.progressColor;
                itemBackgroundColor = item.backgroundColor;
                itemUsedColor = item.usedColor;
                itemAmountColor = item.amountColor;
                itemProgress = item.progress;
                itemIsAvailable = item.isAvailable;
                itemAmountLeft = item.amountLeft;
                itemOperationsLeft = item.operationsLeft;
                itemUsedLabel = item.usedLabel;
                itemOperationsUsed = item.operationsUsed;
                itemTitle = item.title;
                itemLeftColor = item.leftColor;
                itemAmountUsed = item.amountUsed;
                itemHasOperations = item.hasOperations;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // Both amount views follow isAvailable, and the two operation text views follow
            // hasOperations.
            BindingAdapters.setVisible(this.primaryAmountView, itemIsAvailable);
            this.primaryAmountView.setMoney(itemAmountLeft);
            this.primaryAmountView.setTextColor(itemProgressColor);
            BindingAdapters.setVisible(this.secondaryAmountView, itemIsAvailable);
            this.secondaryAmountView.setMoney(itemAmountUsed);
            this.secondaryAmountView.setTextColor(itemUsedColor);
            app.binding10.TextBindingAdapter.setText(this.titleView, itemOperationsLeft);
            BindingAdapters.setVisible(this.titleView, itemHasOperations);
            this.titleView.setTextColor(itemProgressColor);
            app.binding10.TextBindingAdapter.setText(this.subtitleView, itemOperationsUsed);
            BindingAdapters.setVisible(this.subtitleView, itemHasOperations);
            this.subtitleView.setTextColor(itemLeftColor);
            // The gauge gets its background and foreground colors before its value.
            this.gaugeView.setColorBg(itemBackgroundColor);
            this.gaugeView.setColorFg(itemAmountColor);
            this.gaugeView.setValue(itemProgress);
            // footerView receives only a color here; this binding never sets its text.
            this.footerView.setTextColor(itemLeftColor);
            app.binding10.TextBindingAdapter.setText(this.hintView, itemTitle);
            app.binding10.TextBindingAdapter.setText(this.helpView, itemUsedLabel);
            this.helpView.setTextColor(itemLeftColor);
        }
    }
    /**
     * All bits start set so nothing counts as bound before invalidateAll() runs in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
