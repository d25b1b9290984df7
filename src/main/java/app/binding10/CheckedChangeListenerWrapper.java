/*
 * RadioGroup checked-change listener for two-way binding: each change goes first to an optional
 * delegate, then to the InverseBindingListener, which makes the binding read the selection back.
 */
package app.binding10;

import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

public final class CheckedChangeListenerWrapper implements RadioGroup.OnCheckedChangeListener {

    public final RadioGroup.OnCheckedChangeListener delegate;
    public final InverseBindingListener callback;

    public CheckedChangeListenerWrapper(InverseBindingListener inverseBindingListener) {
        // This is the only constructor, so the delegate is null and onCheckedChanged reaches just
        // the callback.
        this.delegate = null;
        this.callback = inverseBindingListener;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = this.delegate;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, i);
        }
        // Called without a null check, so the constructor must receive a non-null listener.
        this.callback.onChange();
    }
}
