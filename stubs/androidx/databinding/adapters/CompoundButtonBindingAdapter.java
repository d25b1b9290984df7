package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/*
 * Stand-in for the unserved androidx.databinding adapters library, written from this project's
 * callers: bindings check switches and check boxes, and hear back when the user toggles them.
 */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * checkedAttrChanged hears of every change of the checked state; null takes the listener off.
     */
    public static void setListeners(CompoundButton view, final InverseBindingListener checkedAttrChanged) {
        if (checkedAttrChanged == null) {
            view.setOnCheckedChangeListener(null);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkedAttrChanged.onChange();
                }
            });
        }
    }
}
