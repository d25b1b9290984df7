/*
 * Binds an InsuranceInfoContent to a row of two text views: titleText receives the content's
 * spanned description and hint receives its hint title. setItem sets bit 1 and invalidateAll sets
 * bit 2 in dirtyFlags. executeBindings clears them under the lock and rewrites both views when
 * either bit was set. No LiveData is observed, so only a new item or a full invalidation changes
 * what is shown.
 */
package app.binding.secondform;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.insurance.ui.InsuranceInfoSheet;

public final class HintTextBinding extends AbstractWidgetItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TextView hint;

    static {
        // The dot view has an id but no binding and is listed so mapBindings places it at index 3.
        sViewsWithIds.put(R.id.decoration_dot, 3);
    }

    public HintTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is entry 2 and hint entry 1 of the four mapped views; entry 0 is the root
        // layout.
        super(bindingComponent, root, (TextView) bindings[2]);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.hint = (TextView) bindings[1];
        this.hint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        // Delegates to setItem so both paths set the same dirty bit and send the same
        // notification.
        setItem((InsuranceInfoSheet.InsuranceInfoContent) variable);
        return true;
    }

    @Override
    public final void setItem(InsuranceInfoSheet.InsuranceInfoContent item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so no change from outside triggers a rebind
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String dataText;
        SpannableStringBuilder dataSpannedText;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsuranceInfoSheet.InsuranceInfoContent item = this.item;
        // A null item, or no pending bit, leaves both values null; with a pending bit, a null item
        // therefore clears both views.
        if ((3 & dirtyFlags2) != 0 && item != null) {
            dataSpannedText = item.getDescriptionText();
            dataText = item.getHintTitle();
        } else {
            dataText = null;
            dataSpannedText = null;
        }
        if ((3 & dirtyFlags2) != 0) {
            BindingAdapters.setSpannedText(this.titleText, dataSpannedText);
            TextViewBindingAdapter.setText(this.hint, dataText);
        }
    }
}
