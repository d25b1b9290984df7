/*
 * Binds a CardInfoFragment.OverdueDebtInfo model to an AmountTextView inside a LinearLayout.
 * Setting variable 11 or invalidating everything records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then pushes the model's amount and
 * currency symbol into the view. No observable fields are tracked, so the view changes only when
 * the model reference is set again or everything is invalidated.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment;

public final class CardAmountItemBinding extends CardAmountBinding {

    // 0x1: model, 0x2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AmountTextView mboundView1;

    public CardAmountItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the two bound views under root and returns them in index order, and
        // the private constructor takes them from that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardAmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AmountTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the binding on root under R.id.dataBinding lets it be looked up from the
        // view, and invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handle_variable = false;
        if (11 == variableId) {
            this.model = (CardInfoFragment.OverdueDebtInfo) variable;
            synchronized (this) { mDirtyFlags |= 0x1L; }
            notifyPropertyChanged(11);
            requestRebind();
            handle_variable = true;
        }
        return handle_variable;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoFragment.OverdueDebtInfo modelRef = model;
        // Mask 0x3 covers both a new model (0x1) and a full rebind (0x2), so either one rewrites
        // the amount view.
        long modelDirty = dirtyFlags & 0x3L;
        String modelCurrencySymbol;
        double modelAmount;

        if (modelDirty != 0 && modelRef != null) {
            modelAmount = modelRef.getAmount();
            modelCurrencySymbol = modelRef.getCurrencySymbol();
        } else {
            // A null model shows 0.0 with a null currency symbol, so values from an earlier model
            // are not left on screen.
            modelAmount = 0.0;
            modelCurrencySymbol = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView0.getResources().getString(R.string.person_credit_card_info_expired_debt_label);
        }
        if (modelDirty != 0) {
            this.mboundView1.setAmount(modelAmount);
            this.mboundView1.setCurrencySymbol(modelCurrencySymbol);
        }
    }
}
