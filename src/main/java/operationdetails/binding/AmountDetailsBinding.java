/*
 * Renders an AccountItem onto the amount card views with dirty-bit tracking. setVariable stores
 * the item and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * copies short number, label, amount and value into the date, title, amount and subtitle views. No
 * fields are observed, so a change inside the item shows only after the item is set again or all
 * bindings are invalidated.
 */
package operationdetails.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.AccountItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AmountDetailsBinding extends AmountDetailsBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final AutoMatrixImageView logoView;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_ID_MAP = viewIds;
        // These views get binding slots 6 to 8, so they are resolved but receive no data. Slots 0
        // to 5 are read in the private constructor.
        viewIds.put(R.id.minicard, 6);
        viewIds.put(R.id.textView, 7);
        viewIds.put(R.id.dividerView, 8);
    }

    public AmountDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 9-slot array that matches indices 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (11 != variableId) {
            return false;
        }
        this.viewModel = (AccountItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String date;
        long dirty;
        long viewModelMask;
        String imageUrl;
        Spanned amount;
        String title;
        String subtitle;
        // The flags are read and reset under the lock, so a bit set by another thread during
        // binding triggers a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountItem accountItem = this.viewModel;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. Example: after
        // setVariable, dirty is 1 and 1 & 3 is nonzero, so every view is rewritten.
        if ((dirty & 3) != 0) {
            if (accountItem != null) {
                imageUrl = null;
                date = accountItem.getShortNum();
                title = accountItem.getLabel();
                amount = accountItem.getAmount();
                subtitle = accountItem.getValue();
            } else {
                // A null item writes null into every view rather than keeping the old text.
                subtitle = null;
                date = null;
                title = null;
                imageUrl = null;
                amount = null;
            }
            viewModelMask = 3;
        } else {
            viewModelMask = 3;
            date = null;
            imageUrl = null;
            title = null;
            amount = null;
            subtitle = null;
        }
        if ((dirty & viewModelMask) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.amountView.setText(amount);
            // imageUrl is null on every path, so the logo is always bound with null sources.
            BindingAdapters.setImageSources(this.logoView, imageUrl, null, null, null, null);
            this.subtitleView.setText(subtitle);
            this.dateView.setText(date);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1. Mask 3 still covers the remaining bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private AmountDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (AmountTextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // All bits stay set until invalidateAll below replaces them with 2, so the first pass
        // binds every view.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        AutoMatrixImageView autoMatrixImageView = (AutoMatrixImageView) bindings[2];
        this.logoView = autoMatrixImageView;
        autoMatrixImageView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardLayout.setTag(null);
        this.dateView.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
