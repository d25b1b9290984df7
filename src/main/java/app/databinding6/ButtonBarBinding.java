/*
 * Abstract data-binding base for a layout that observes no data slots; inflate hands the layout to
 * DataBindingUtil, which creates the concrete binding, and subclasses supply bindViewModel.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public ButtonBarBinding(View view, Object obj) {
        // The 0 is the count of LiveData or observable slots this binding watches.
        super(0, view, obj);
    }

    /**
     * Inflates the inquiries history layout and binds it.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.inquiries_history_fragment, root, attachToRoot);
    }

    public abstract void bindViewModel();
}
