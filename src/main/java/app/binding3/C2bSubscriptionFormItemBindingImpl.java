/*
 * Binds one account row of the subscription form from an AccountItem model. Setting the model
 * through setVariable marks a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the lock, reads the item's getters once, and writes the results into the
 * title, name, account and amount text views and the logo image. Bit 1 means the model changed and
 * bit 2 means everything was invalidated, so mask 3 reacts to either.
 */
package app.binding3;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

public final class C2bSubscriptionFormItemBindingImpl extends C2bSubscriptionFormItemBinding {
    /**
     * Extra lookup for the view with id amount, stored at slot 6 of the 7-slot array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final AutoMatrixImageView mboundView1;
    public final AmountTextView mboundView4;

    static {
        sViewsWithIds.put(R.id.amount, 6);
    }

    public C2bSubscriptionFormItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private C2bSubscriptionFormItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 3 become vectorTitle, nameText and accountText in the superclass. Slot 0
        // is the CardView root, slot 1 the logo image and slot 4 the amount text.
        super(bindingComponent, root, (VectorDrawableTextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        LinearLayout amount = (LinearLayout) bindings[6];
        this.vectorTitle.setTag(null);
        this.nameText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        AutoMatrixImageView autoMatrixImageView = (AutoMatrixImageView) bindings[1];
        this.mboundView1 = autoMatrixImageView;
        autoMatrixImageView.setTag(null);
        AmountTextView amountTextView = (AmountTextView) bindings[4];
        this.mboundView4 = amountTextView;
        amountTextView.setTag(null);
        this.accountText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules a bind, so the views are written once even before a model
        // arrives; with no model they receive null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 2 alone is enough because mask 3 in
            // executeBindings covers it.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (11 != variableId) {
            variableSet = false;
        } else {
            this.mModel = (C2bSubscriptionSettingsFormFragment.AccountItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String maskedNumber = null;
        String productName = null;
        Spanned amountString = null;
        String curCode = null;
        AutoMatrixImageView.ScaleStrategy logo = null;
        String accountNumber = null;
        Object logoRes = null;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A setVariable arriving during the
            // bind therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        C2bSubscriptionSettingsFormFragment.AccountItem model = this.mModel;
        // With a dirty bit set but a null model, every local stays null, so each view is cleared
        // rather than keeping the previous row's values.
        if ((dirtyFlags & 3) != 0 && model != null) {
            maskedNumber = model.getMaskedNumber();
            productName = model.getProductName();
            amountString = model.getBalance();
            // getAccountId feeds the curCode argument of setImageSources below, and getBadge feeds
            // the logoRes argument.
            curCode = model.getAccountId();
            logo = model.getIcon();
            accountNumber = model.getAccountNumber();
            logoRes = model.getBadge();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.vectorTitle, maskedNumber);
            // nameText shows the product name and accountText shows the account number. This is
            // the mapping the code uses.
            TextViewBindingAdapter.setText(this.nameText, productName);
            this.mboundView1.setAutoMatrix(logo);
            AutoMatrixImageView autoMatrixImageView = this.mboundView1;
            // Both drawable arguments are the same card_gradient resource, each resolved through
            // AppCompatResources against the image view's context; the last argument is null.
            BindingAdapters.setImageSources(autoMatrixImageView, curCode, logoRes, AppCompatResources.getDrawable(autoMatrixImageView.getContext(), R.drawable.card_gradient),
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.card_gradient), null);
            this.mboundView4.setText(amountString);
            TextViewBindingAdapter.setText(this.accountText, accountNumber);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }
}
