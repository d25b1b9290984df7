/*
 * Binds one MessageBottomSheet.ButtonItem to a button that shows the item's label. A click posts
 * the item's action payload as a fragment result from the item's sheet, then dismisses that sheet.
 * setModel or setVariable marks the model dirty and requests a rebind. executeBindings then
 * applies only the parts whose flag bits are set, and the click listener is attached only on a
 * full invalidation.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentKt;

import app.click2.FirstItemClickListener;

import com.idamobile.android.RaldeTo.R;

import ui.sheet.MessageBottomSheet;
import utils.ViewUtils;

public final class MessageDialogButtonBinding extends SingleButtonBinding implements FirstItemClickListener.ItemClickCallback {

    public MessageDialogButtonBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, and slot 0 is the button itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MessageDialogButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(root, bindingComponent);
        this.actionButton = (Button) objArr[0];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new FirstItemClickListener(this);
        invalidateAll();
    }

    public final Button actionButton;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind; the starting value of -1 is
     * narrowed to 0x2 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public final FirstItemClickListener clickHandler;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (18 == variableId) {

            setModel((MessageBottomSheet.ButtonItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(MessageBottomSheet.ButtonItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setModel arriving during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageBottomSheet.ButtonItem modelVar = this.model;

        String textVar = null;
        // Example: setModel alone leaves 0x1, so the label is read again and set, but the click
        // listener is not reattached; a null model clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (modelVar != null) {
                        // read model.label
                        textVar = modelVar.getLabel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, textVar);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        // The view and position passed in are ignored and only the current model is used; with no
        // model set, the click does nothing.
        MessageBottomSheet.ButtonItem modelVar = this.model;
        if (modelVar != null) {

            // The payload is turned into a Bundle and posted under a fixed request key before the
            // sheet is dismissed, so whoever listens on that key receives it.
            Bundle bundle = ViewUtils.toBundle(modelVar.getAction().getPayload());
            com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = modelVar.getSheet();
            FragmentKt.setFragmentResult(sheet, "BOTTOMSHEETMESSAGEDIALOGFRAGMENT_REQUEST_KEY", bundle);
            sheet.dismiss();
        }
    }
}
