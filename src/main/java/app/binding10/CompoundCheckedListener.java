/*
 * CompoundButton checked-change listener used by CheckedBindingAdapter.bindCheckedListener: it
 * calls the optional delegate, then notifies the InverseBindingListener so the binding rereads the
 * checked state.
 */
package app.binding10;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CompoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton.OnCheckedChangeListener delegate;
    public final InverseBindingListener callback;

    public CompoundCheckedListener(InverseBindingListener inverseBindingListener) {
        // The delegate can only be null here, so each change reaches just the callback.
        this.delegate = null;
        this.callback = inverseBindingListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.delegate;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
        // No null check, so a null listener passed to the constructor fails on the first change.
        this.callback.onChange();
    }
}
