/*
 * Base binding that exposes one TextView as titleView, with a static helper that inflates its
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public TitleBinding(Object bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }

    public final TextView titleView;

    /** Inflates hint_info_fragment, whose binding is a DecorationBinding. */
    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent; when it is not
        // added, parent can still supply the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.hint_info_fragment, parent, attachToParent);
    }
}
