/*
 * Renders one LimitItem into the summary card: two money amounts, two labels, a title, a subtitle
 * and a gauge with its colors and fill value. setVariable stores the item and sets bit 1, and
 * invalidateAll sets bit 2. Whenever either bit (mask 3) is pending, executeBindings copies every
 * item field to its view, with no partial updates and no observed fields. The constructor maps ten
 * views, including a Barrier reached through sViewsWithIds.
 */
package accountlimits.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import money.Money;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.personal.account.limits.impl.view.AccountLimitsFragment;

public final class SummaryBindingImpl extends SummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Money amountToShow;
        String operationsLeftTitle;
        String operationsUsedTitle;
        String title;
        String secondLabel;
        int colorUsed;
        boolean showAmounts;
        int colorBg;
        float gaugeValue;
        int colorLeft;
        boolean showLabels;
        int gaugeBg;
        Money usedAmountToShow;
        int gaugeFg;
        // The bits are taken and cleared under the lock, so a setVariable that lands during the
        // pass still leaves work pending.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountLimitsFragment.LimitItem limitItem = this.summaryModel;
        // Without a model, every view gets false visibility, null money and text, color 0 and a
        // gauge value of 0. Color 0 is fully transparent ARGB.
        if ((dirtyFlags & 3) == 0 || limitItem == null) {
            showAmounts = false;
            operationsLeftTitle = null;
            usedAmountToShow = null;
            operationsUsedTitle = null;
            colorLeft = 0;
            colorUsed = 0;
            gaugeFg = 0;
            gaugeBg = 0;
            gaugeValue = 0.0f;
            amountToShow = null;
            title = null;
            showLabels = false;
            secondLabel = null;
            colorBg = 0;
        } else {
            // Some locals hold a different field than their names suggest. usedAmountToShow
            // carries amountLeft, amountToShow carries amountUsed, colorBg carries leftLabelColor,
            // operationsUsedTitle carries usedLabel and secondLabel carries operationsUsed.
            colorLeft = limitItem.leftColor;
            gaugeBg = limitItem.gaugeBackgroundColor;
            colorUsed = limitItem.usedColor;
            gaugeFg = limitItem.gaugeForegroundColor;
            gaugeValue = limitItem.progress;
            showAmounts = limitItem.showsAmountLeft;
            usedAmountToShow = limitItem.amountLeft;
            showLabels = limitItem.hasLimit;
            operationsUsedTitle = limitItem.usedLabel;
            title = limitItem.title;
            colorBg = limitItem.leftLabelColor;
            operationsLeftTitle = limitItem.operationsLeft;
            amountToShow = limitItem.amountUsed;
            secondLabel = limitItem.operationsUsed;
        }
        if ((dirtyFlags & 3) != 0) {
            // amountLeft is shown in leftColor on amountFirst, and amountUsed in usedColor on
            // amountSecond. Both are visible only when showsAmountLeft is true.
            BindingAdapters.setVisible(this.amountFirst, showAmounts);
            this.amountFirst.setMoney(usedAmountToShow);
            this.amountFirst.setTextColor(colorLeft);
            BindingAdapters.setVisible(this.amountSecond, showAmounts);
            this.amountSecond.setMoney(amountToShow);
            this.amountSecond.setTextColor(colorUsed);
            // operationsLeft and operationsUsed go to labelFirst and labelSecond, which are
            // visible only when hasLimit is true.
            TextViewBindingAdapter.setText(this.labelFirst, operationsLeftTitle);
            BindingAdapters.setVisible(this.labelFirst, showLabels);
            this.labelFirst.setTextColor(colorLeft);
            TextViewBindingAdapter.setText(this.labelSecond, secondLabel);
            BindingAdapters.setVisible(this.labelSecond, showLabels);
            // leftLabelColor also colors gaugeLabel and titleText, so all three change together.
            this.labelSecond.setTextColor(colorBg);
            this.summaryGauge.setColorBg(gaugeBg);
            this.summaryGauge.setColorFg(gaugeFg);
            // progress is passed to the gauge unchanged; no range check happens here.
            this.summaryGauge.setValue(gaugeValue);
            this.gaugeLabel.setTextColor(colorBg);
            // title fills summarySubtitleText, and usedLabel fills titleText.
            TextViewBindingAdapter.setText(this.summarySubtitleText, title);
            TextViewBindingAdapter.setText(this.titleText, operationsUsedTitle);
            this.titleText.setTextColor(colorBg);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; bit 2 alone passes the mask-3 test.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; the value must be null or a LimitItem, or the cast throws.
        if (11 != variableId) {
            variableSet = false;
        } else {
            this.summaryModel = (AccountLimitsFragment.LimitItem) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            // Listeners on this binding are told the model changed, and requestRebind schedules
            // the pass that reads bit 1.
            notifyPropertyChanged(11);
            requestRebind();
        }
        return variableSet;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the gauge_barrier view into slot 9 of the mapBindings array.
        sparseIntArray.put(R.id.gauge_barrier, 9);
    }

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1–8 are the bound views and 9 is the barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the base constructor.
    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, amountFirst comes from slot 8 and
        // titleText from slot 2. Keep both in step when the layout changes.
        super(
                bindingComponent,
                root,
                (AmountTextView) bindings[8],
                (AmountTextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (SimpleGaugeView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        // Transient; invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1;
        Barrier gaugeBarrier = (Barrier) bindings[9];
        this.amountFirst.setTag(null);
        this.amountSecond.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.summaryGauge.setTag(null);
        this.gaugeLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summarySubtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
