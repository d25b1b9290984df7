/*
 * Binds one MoneyLimitItem to the money limit row. setVariable stores the item and marks it dirty,
 * requestRebind later runs executeBindings, and that pass copies the item's fields into the views.
 * Bits in dirtyFlags choose the work: bit 0x1 marks a new item, and bit 0x2, which invalidateAll
 * sets, also reapplies the gauge colour and the row click listener. A click on the row comes back
 * through onButtonClick, which hands the item's model to its onClick function.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.edittext.ButtonClickHandler;

import com.idamobile.android.RaldeTo.R;

import money.Money;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView;
import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public final class LimitsMainSettingsBindingImpl2 extends LimitsMainSettingsBinding2 implements ButtonClickHandler.ClickCallback {

    /**
     * Gives fixed slots 9 and 10 of the 11-slot bindings array to the image and the barrier, which
     * take no data, so mapBindings can place them by id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.limits_right_img, 9);
        viewIndexMap.put(R.id.gauge_barrier, 10);
    }

    public final TextView minValueView;

    public final TextView maxValueView;

    public final ButtonClickHandler clickListener;

    public LimitsMainSettingsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private LimitsMainSettingsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tagging: 8 and 7 are the two amount views, 6 is the gauge, 1
        // is the clickable row, and 5 and 4 are the labels. Slots 0, 2 and 3 are handled below.
        super(bindingComponent, root,
                (AmountTextView) bindings[8],
                (AmountTextView) bindings[7],
                (SimpleGaugeView) bindings[6],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        Barrier gaugeBarrier = (Barrier) bindings[10];
        ImageView rightImage = (ImageView) bindings[9];

        this.minAmountView.setTag(null);

        this.maxAmountView.setTag(null);

        this.gaugeView.setTag(null);

        this.rootLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.minValueView = (TextView) bindings[2];
        this.minValueView.setTag(null);

        this.maxValueView = (TextView) bindings[3];
        this.maxValueView.setTag(null);

        this.firstLabel.setTag(null);

        this.secondLabel.setTag(null);

        // Lets this binding be found again from its root view under the dataBinding tag id.
        root.setTag(R.id.dataBinding, this);

        // Registers this object as the callback with id 1; onButtonClick does not look at the id.
        clickListener = new ButtonClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The first pass binds only the constant parts, the gauge colour and the listener;
                // the data fields wait until telbeVel is set.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setVariable or invalidateAll call until executeBindings takes and
            // clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Only variable id 11 belongs to this layout; any other id returns false and leaves the
          // flags unchanged.
          if (11 == variableId) {
            this.mTelbeVel = (LimitsMainSettingsFragment.MoneyLimitItem) variable;
            synchronized(this) {
                    // OR keeps any bit that is already pending, so an item set before the first
                    // pass still leaves 0x2 in place: 0x2 | 0x1 gives 0x3.
                    dirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is registered here, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default: return false;
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the same lock that setVariable uses. A change made
        // during this pass therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String telbeVelCurrency = null;
        String telbeVelAmount = null;
        Money telbeVelUsed = null;
        String telbeVelName = null;
        Float telbeVelProgress = null;
        Money telbeVelLimit = null;
        String telbeVelDescription = null;
        LimitsMainSettingsFragment.MoneyLimitItem telbeVel = this.mTelbeVel;
            // read (float) telbeVelProgress
        float telbeVelProgress_value = 0.0f;
        // Mask 0x3 matches either bit, so an invalidation alone also reads the item. With no item,
        // every value stays null.
        if ((dirtyFlags & 0x3l) != 0) {
            if (telbeVel != null) {
                    // read telbeVel.currency
                telbeVelCurrency = telbeVel.currency;
                    // read telbeVel.amount
                telbeVelAmount = telbeVel.amount;
                    // read telbeVel.used
                telbeVelUsed = telbeVel.used;
                    // read telbeVel.name
                telbeVelName = telbeVel.name;
                    // read telbeVel.progress
                telbeVelProgress = telbeVel.progress;
                    // read telbeVel.description
                telbeVelDescription = telbeVel.description;
                    // read telbeVel.limit
                telbeVelLimit = telbeVel.limit;
            }


                // read (telbeVelProgress) != (null)
            boolean telbeVelProgressJavaLangObjectNull = (telbeVelProgress) != (null);
            // The Float is unboxed only when present; a null progress leaves the gauge value at
            // 0.0.
            if (telbeVelProgressJavaLangObjectNull) {


                telbeVelProgress_value = telbeVelProgress;
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            this.minAmountView.setMoney(telbeVelUsed);
            this.maxAmountView.setMoney(telbeVelLimit);
            this.gaugeView.setValue(telbeVelProgress_value);
            // The name and description go to the two value text views, and the currency and amount
            // go to the two labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minValueView, telbeVelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxValueView, telbeVelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, telbeVelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, telbeVelAmount);
        }
        // Only bit 0x2 enters here. After setVariable alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0,
        // so the colour and listener are not set again.
        if ((dirtyFlags & 0x2l) != 0) {
            this.gaugeView.setColorFg(ViewDataBinding.getColorFromResource(this.gaugeView, R.color.black_shuttle));
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onButtonClick(View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // telbeVel
        LimitsMainSettingsFragment.MoneyLimitItem telbeVel = this.mTelbeVel;
        // telbeVel != null
        boolean telbeVelJavaLangObjectNull = false;



        // The item is read once into a local, so the check and the call use the same object even
        // if setVariable runs meanwhile. With no item, a click does nothing.
        telbeVelJavaLangObjectNull = (telbeVel) != (null);
        if (telbeVelJavaLangObjectNull) {



            telbeVel.onClick.invoke(telbeVel.model);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): telbeVel
        flag 1 (0x2l): null
    flag mapping end*/
}
