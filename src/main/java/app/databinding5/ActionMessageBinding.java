/*
 * Binds a small message row: a LinearLayout holding a progress bar, a message text and an action
 * button. The inherited boundView string picks the mode: a null string shows only the spinner, and
 * a non-null one shows the text and the button instead. setVariable stores either the string or a
 * ChangeListener view model and marks dirty bits. executeBindings later copies and clears those
 * bits and updates the views. Button clicks go through a ClickForwarder, and onItemClick then
 * calls the view model's onChanged.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dateformat.ChangeListener;
import app.ui.click3.ClickForwarder;
import ui.binding.BaseBoundBinding;

public final class ActionMessageBinding extends BaseBoundBinding implements ClickForwarder.ClickHandler {
    /**
     * Dirty bits are 1 for the message string, 2 for the view model and 4 for a full rebind.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;
    public final Button actionButton;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final ClickForwarder clickListener;

    public ActionMessageBinding(DataBindingComponent dataBindingComponent, View root) {
        super(root, dataBindingComponent);
        // Index 0 is the root layout, and indexes 1 to 3 are the progress bar, the message text
        // and the button, in the order the casts below read them.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        messageText = (TextView) bindings[2];
        messageText.setTag(null);
        actionButton = (Button) bindings[3];
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This binding is the forwarder's ClickHandler; the forwarder is attached to the button
        // only in executeBindings under bit 4.
        clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        boolean stateVariableSet = true;
        if (17 == variable) {
            // A value that is not a String fails this cast. Any id other than 17 or 1 returns
            // false and leaves the flags unchanged.
            this.boundView = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(17);
            this.requestRebind();
        } else if (1 == variable) {
            this.viewModel = (ChangeListener) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            stateVariableSet = false;
        }
        return stateVariableSet;
    }

    @Override
    public final boolean onFieldChange(int field, int bindingID, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long tempDirtyFlags = 0;
        synchronized (this) {
            tempDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String boundViewLocal = (String) boundView;
        // Mask 5 covers a new string or a full rebind. For example, after setVariable(17, null)
        // the flags hold 1 and textIsNull is true, so the progress bar becomes VISIBLE while the
        // text and button go GONE.
        final boolean textIsNull = (tempDirtyFlags & 5) != 0 && boundViewLocal == null;
        if ((tempDirtyFlags & 5) != 0) {
            tempDirtyFlags |= textIsNull ? 0x10L : 0x8L;
            tempDirtyFlags |= textIsNull ? 0x40L : 0x20L;
        }
        int progressBarVisibility = 0;
        int textMessageVisibility = 0;
        if ((tempDirtyFlags & 5) != 0) {
            progressBarVisibility = textIsNull ? View.VISIBLE : View.GONE;
            textMessageVisibility = textIsNull ? View.GONE : View.VISIBLE;
        }
        if ((tempDirtyFlags & 5) != 0) {
            progressBar.setVisibility(progressBarVisibility);
            messageText.setVisibility(textMessageVisibility);
            TextViewBindingAdapter.setText(this.messageText, boundViewLocal);
            actionButton.setVisibility(textMessageVisibility);
        }

        // Only bit 4 attaches the listener, so setting a new view model does not re-attach it;
        // onItemClick reads whichever view model is current when the click happens.
        if ((4 & tempDirtyFlags) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The view and position are ignored, and with no view model set the click does nothing.
        ChangeListener viewModelLocal = (ChangeListener) viewModel;
        if (viewModelLocal != null) {
            viewModelLocal.onChanged();
        }
    }
}
