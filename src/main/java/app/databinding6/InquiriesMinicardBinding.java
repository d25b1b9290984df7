/*
 * Binds one account card of the inquiry form to an InquiriesFormFragment.AccountItem. It extends
 * InquiriesAmountBinding, handing it the amount and label views, and adds the logo, title,
 * subtitle and status icon. setState stores the item and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies every field of the item into the views whenever either bit is set. No
 * field is observed, so later changes inside the same item are not shown until setState is called
 * again.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public final class InquiriesMinicardBinding extends InquiriesAmountBinding  {

    /**
     * minicard (7) and dividerView (8) have ids but no expressions, so mapBindings finds them
     * without any field keeping them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minicard, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
    }
    public final AutoMatrixImageView logo;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView statusIcon;

    public InquiriesMinicardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InquiriesMinicardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 becomes amount and 5 becomes label in the base class; 1 to 4 are the logo,
        // title, subtitle and status icon, and 0 is the root ConstraintLayout.
        super(bindingComponent, root
            , (AmountTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.amount.setTag(null);
        this.label.setTag(null);
        this.logo = (AutoMatrixImageView) bindings[1];
        this.logo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateLogoRes = null;
        java.lang.String stateNumber = null;
        boolean stateHasBankName = false;
        boolean stateHasLogo = false;
        boolean stateNoLogo = false;
        android.text.Spanned stateBalance = null;
        java.lang.String stateBankName = null;
        int stateLogoResF0 = 0;
        InquiriesFormFragment.AccountItem state = mState;
        java.lang.String stateName = null;

        // Worked example: an item with logoRes null, hasLogo false and noLogo true gets resource 0
        // on a hidden status icon and a visible subtitle.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.bankName
                    stateBankName = state.bankName;
                    // read state.name
                    stateName = state.name;
                    // read state.hasLogo
                    stateHasLogo = state.hasLogo;
                    // read state.noLogo
                    stateNoLogo = state.noLogo;
                    // read state.logoRes
                    stateLogoRes = state.logoRes;
                    // read state.code
                    stateNumber = state.code;
                    // read state.balance
                    stateBalance = state.balance;
                    // read state.hasBankName
                    stateHasBankName = state.hasBankName;
                }


                // read state.logoRes != null ? state.logoRes : 0
                stateLogoResF0 = androidx.databinding.ViewDataBinding.safeUnbox(stateLogoRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.amount.setText(stateBalance);
            // The logo adapter receives state.name as its first argument and null for the other
            // four.
            app.ui4.BindingAdapters.setImageSources(this.logo, stateName, null, null, null, null);
            // safeUnbox turns a null logoRes into 0, which setImageResource treats as clearing the image.
            this.statusIcon.setImageResource(stateLogoResF0);
            this.title.setText(stateBankName);
            // label carries state.code, while amount took the Spanned balance above.
            this.label.setText(stateNumber);
            // The visibility of the status icon, subtitle and title comes from three separate
            // booleans, not from whether their contents are empty.
            app.ui4.BindingAdapters.setVisible(this.statusIcon, stateHasLogo);
            app.ui4.BindingAdapters.setVisible(this.subtitle, stateNoLogo);
            app.ui4.BindingAdapters.setVisible(this.title, stateHasBankName);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the variable id for state; the marking is left to setState, so setItem in the base
        // class takes the same path.
        if (18 == variableId) {
            setState((InquiriesFormFragment.AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(InquiriesFormFragment.AccountItem State) {
        // mState is the base-class field, so getItem returns this value.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 covers the single block either way.
            mDirtyFlags = 0x2L;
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
}
