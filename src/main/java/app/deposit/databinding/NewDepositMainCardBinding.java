/*
 * Binds an account card layout to a NewDepositMainFragment.AccountItem. setVariable stores the
 * item, onFieldChange reacts to its two LiveData fields, and executeBindings pushes the label,
 * amount, description, images and footer onto the views. All three paths talk through one bit set
 * guarded by this object's lock: 0x1 footer visibility changed, 0x2 footer text changed, 0x4 new
 * item, 0x8 full invalidation. Each pass takes and clears the bits, then runs only the updates
 * whose mask overlaps them.
 */
package app.deposit.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;
import views.ViewUtils;

public final class NewDepositMainCardBinding extends NewDepositMainBindingBase2  {

    /**
     * Pending-work bits; the -1 start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final AutoMatrixImageView imageView;
    public final ConstraintLayout cardLayout;
    public final VectorDrawableTextView footerText;

    public NewDepositMainCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, which the private constructor casts to
        // view types by position.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private NewDepositMainCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (VectorDrawableTextView) bindings[3]
            , (AmountTextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing each tag drops the marker that mapBindings used to locate that view.
        this.vectorTextView.setTag(null);
        this.amountView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.imageView = (AutoMatrixImageView) bindings[2];
        this.imageView.setTag(null);
        this.footerText = (VectorDrawableTextView) bindings[6];
        this.footerText.setTag(null);
        this.descriptionView.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves state and flags untouched.
        // Bit 0x4 falls under all three masks in executeBindings, so a new item rebinds every view
        // and re-registers both LiveData fields.
        if (11 == variableId) {
            this.mViewState = (NewDepositMainFragment.AccountItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewDepositMainFragment.AccountItem viewState = this.mViewState;
        Spanned amount = null;
        AutoMatrixImageView.ScaleStrategy autoMatrix = null;
        Boolean footerVisible = null;
        Object primaryImage = null;
        String description = null;
        Object secondaryImage = null;
        String footer = null;
        String label = null;

        // 0xf is the union of the three masks below; with no bits set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null item leaves every value null, and those nulls are still pushed to the
                // views.
                if (viewState != null) {
                    primaryImage = viewState.primaryImage;
                    secondaryImage = viewState.secondaryImage;
                    amount = viewState.amount;
                    description = viewState.description;
                    label = viewState.label;
                    autoMatrix = viewState.autoMatrix;
                }
                new StringBuilder().append(description).append(" ");
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Passing null drops the slot 0 registration. Example: a visibility change sets
                // 0x1, and 0x1&0xd is nonzero while 0x1&0xc and 0x1&0xe are zero, so only
                // visibility is read and applied.
                LiveData<Boolean> footerVisibleData = viewState != null ? viewState.footerVisible : null;
                updateLiveDataRegistration(0, footerVisibleData);
                footerVisible = footerVisibleData != null ? footerVisibleData.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData footerData = viewState != null ? viewState.footer : null;
                updateLiveDataRegistration(1, footerData);
                footer = footerData != null ? (String) footerData.getValue() : null;
            }
        }
        // Item-derived views update only for bit 0x4 or 0x8, never for a LiveData-only change.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.vectorTextView, label);
            this.amountView.setText(amount);
            ViewUtils.animateLayoutChanges(this.cardLayout);
            this.imageView.setAutoMatrix(autoMatrix);
            BindingAdapters.setImageSources(this.imageView, primaryImage, secondaryImage,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.card_gradient),
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.card_gradient), null);
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.footerText, footerVisible);
        }
        // Footer text uses mask 0xe, so a 0x2 change from slot 1 rewrites only this text.
        if ((dirtyFlags & 0xeL) != 0) {
            this.footerText.setText(footer);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the binding dirty when a registered LiveData (by local field id) reports a change of the whole value.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateFooterVisible(object, fieldId);
            case 1 :
                return onChangeViewStateFooter(object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change; any other id returns false and marks nothing.
     */
    private boolean onChangeViewStateFooterVisible(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateFooter(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 lies inside every mask in
                // executeBindings and the full pass covers any pending partial bits.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
