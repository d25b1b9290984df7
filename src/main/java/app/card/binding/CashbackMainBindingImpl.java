/*
 * Concrete binding that fills the cashback summary views from one SpentItem. setVariable stores
 * the item and sets dirty bit 0x1, and invalidateAll sets 0x2; both then request a rebind. When
 * executeBindings runs, it takes and clears mDirtyFlags under the lock and reads the item's fields
 * once. It then picks the colors and the title visibility and pushes everything to the views if
 * either low bit was set. hasPendingBindings tests the same flags under the same lock.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment.SpentItem;

public final class CashbackMainBindingImpl extends CashbackMainBinding  {

    /**
     * Lists views that have ids but no binding expressions: the gauge barrier lands in slot 7 of
     * the bindings array, and the constructor never reads that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gauge_barrier, 7);
    }

    public CashbackMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 6
        // are the bound views, and slot 7 is the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CashbackMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AmountTextView) bindings[5]
            , (AmountTextView) bindings[4]
            , (SimpleGaugeView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the layout's binding tags, which mapBindings used to locate
        // these views.
        this.earnedAmount.setTag(null);
        this.neededAmount.setTag(null);
        this.gauge.setTag(null);
        this.checkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // binding later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set, so the first pass binds with the item still null.
        invalidateAll();
    }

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
            // Replaces the flags rather than ORing them, because any bit in 0x3 already makes
            // executeBindings apply every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            this.mCashback = (SpentItem) variable;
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setVariable that arrives afterwards
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Money spentNeeded = null;
        int gaugeColorFg = 0;
        java.lang.String spentValue = null;
        Money spentSpent = null;
        int textColor = 0;
        boolean spentIsComplete = false;
        float gaugeValue = 0;
        java.lang.String spentTitle = null;
        int titleVisibility = 0;
        java.lang.Float spentProgress = null;
        SpentItem cashback = mCashback;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, complete stays false, both amounts and both texts stay null, and
            // the gauge value is 0.
            if (cashback != null) {
                // read cashback.isComplete
                spentIsComplete = cashback.isComplete;
                // read cashback.needed
                spentNeeded = cashback.needed;
                // read cashback.progress
                spentProgress = cashback.getPercentage();
                // read cashback.value
                spentValue = cashback.value;
                // read cashback.title
                spentTitle = cashback.title;
                // read cashback.spent
                spentSpent = cashback.spent;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(spentIsComplete) {
                        // Bits 0x4 to 0x20 only record which color branch was taken; executeBindings() reads
                        // only the 0x3 bits.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read spentIsComplete ? @color/card_cashback_gauge_fg_filled : @color/card_cashback_gauge_fg
            gaugeColorFg = ViewDataBinding.getColorFromResource(this.gauge, spentIsComplete ? R.color.card_cashback_gauge_fg_filled : R.color.card_cashback_gauge_fg);
            // read spentIsComplete ? @color/card_cashback_amount_needed_filled : @color/card_cashback_amount_needed
            textColor = ViewDataBinding.getColorFromResource(this.earnedAmount, spentIsComplete ? R.color.card_cashback_amount_needed_filled : R.color.card_cashback_amount_needed);

            // getPercentage() returns a boxed Float, and null maps to 0 instead of being unboxed,
            // which would throw: null becomes 0f, and 0.4f stays 0.4f.
            if(spentProgress == null) {
                gaugeValue = 0;
            } else {
                gaugeValue = spentProgress;
            }
            // read !(spentValue == null)
            boolean spentValueJavaLangObjectNull = false;


            // The title is VISIBLE (0) when value is non-null and INVISIBLE (4) otherwise, so it
            // keeps its space in the layout either way.
            spentValueJavaLangObjectNull = spentValue != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(spentValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read !(spentValue == null) ? View.VISIBLE : View.INVISIBLE
            titleVisibility = spentValueJavaLangObjectNull ? 0 : 4;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text color uses the filled resource once isComplete is true and the plain one
            // otherwise.
            this.earnedAmount.setTextColorPositive(textColor);
            this.earnedAmount.setMoney(spentNeeded);
            this.neededAmount.setMoney(spentSpent);
            this.gauge.setColorFg(gaugeColorFg);
            this.gauge.setValue(gaugeValue);
            // The check icon's visibility follows isComplete through the shared BindingAdapters
            // helper.
            BindingAdapters.setVisible(this.checkIcon, spentIsComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, spentValue);
            this.titleText.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, spentTitle);
        }
    }
    /**
     * Every bit is set at construction so pending work is reported before the first pass;
     * invalidateAll in the constructor then narrows the flags to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashback
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): colors chosen by cashback.isComplete
        flags 6-7 (0x40L-0x80L): title visibility chosen by cashback.value == null
    flag mapping end*/
}
