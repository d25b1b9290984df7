package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no observed LiveData. Slot count 0.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public ButtonBarBinding(View view, Object obj) {
        super(0, view, obj);
    }

    /**
     * No-op in the implementation.
     */
    public abstract void bindViewModel();
}
