/*
 * Static helpers for two-way binding of a CompoundButton's checked state: one writes the state
 * from the model, the other routes user changes back to the binding.
 */
package app.binding10;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CheckedBindingAdapter {
    public static void setCheckedSafely(CompoundButton compoundButton, boolean checked) {
        if (compoundButton.isChecked() != checked) {
            compoundButton.setChecked(checked);
        }
    }

    public static void bindCheckedListener(CompoundButton compoundButton, InverseBindingListener inverseBindingListener) {
        // A null listener clears the button's listener, so user changes stop reaching the binding.
        if (inverseBindingListener == null) {
            compoundButton.setOnCheckedChangeListener(null);
        } else {
            compoundButton.setOnCheckedChangeListener(new CompoundCheckedListener(inverseBindingListener));
        }
    }
}
