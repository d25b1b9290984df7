/*
 * Binds a PDF row: the item's title goes into the title view, and taps on the root layout run the
 * item's click action. Bit 0x1 marks a new item and bit 0x2 a full rebind; executeBindings
 * snapshots and clears them under the lock. The click listener is attached only on a full rebind
 * and reads viewModel at tap time, so swapping the item needs no re-attach.
 */
package app.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickHandler;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public final class DepositIconBindingImpl extends DepositIconBinding implements ViewClickHandler.ClickCallback {

    /**
     * Maps the icon's view id to binding slot 2, so mapBindings can place that untagged view into
     * the array at that index.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ViewClickHandler rootClickListener;

    static {
        sViewIds.put(R.id.pdf_icon, 2);
    }

    public DepositIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private DepositIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // the icon has no bindings and is only type-checked
        AppCompatImageView pdfIcon = (AppCompatImageView) bindings[2];
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Carries source id 1, but onClick ignores the id, so any source behaves the same.
        rootClickListener = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (11 == variableId) {
            viewModel = (NewDepositMainFragment.PdfItem) variable;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    /**
     * Runs the current item's click action; nothing happens when no item is set or it has no
     * action.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        NewDepositMainFragment.PdfItem pdfItem = viewModel;
        if ((pdfItem != null) && pdfItem.clickAction != null) {
            pdfItem.clickAction.invoke();
        }
    }

    /**
     * Example: a new item gives l = 0x1, so the title is updated but the listener is not set
     * again, since that needs bit 0x2.
     */
    @Override
    public final void executeBindings() {
        long l;
        String title = null;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewDepositMainFragment.PdfItem pdfItem = viewModel;
        // A missing item leaves title null, which clears the text view.
        if ((l & 0x3L) != 0L && pdfItem != null) {
            title = pdfItem.title;
        }
        if ((l & 0x2L) != 0L) {
            rootLayout.setOnClickListener(rootClickListener);
        }
        if ((l & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
