/*
 * Declares the views of the sbp_before_conf_fragment layout (root LinearLayout, coordinator, top
 * and bottom progress bars, toolbar) together with the fragment's Bindings object. Subclasses
 * implement setViewModel. getBindings reads the field, setBindings forwards to setViewModel, and
 * inflate obtains an instance for the layout through DataBindingUtil.
 */
package app.sbp.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public abstract class AbstractSbpBeforeConfBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoordinatorLayout coordinator;
    public final ProgressBar progressBottom;
    public final ProgressBar progressTop;
    public final LinearLayout root;
    public final Toolbar toolbar;
    /**
     * Nothing in this class writes this field, so getBindings returns null until a setViewModel
     * implementation stores a value here.
     */
    public SbpBeforeConfFragment.Bindings viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractSbpBeforeConfBinding(Object obj, View rootView, LinearLayout root, CoordinatorLayout coordinatorLayout, ProgressBar progressTop, ProgressBar progressBottom, Toolbar toolbar) {
        super(7, rootView, obj);
        this.root = root;
        this.coordinator = coordinatorLayout;
        this.progressTop = progressTop;
        this.progressBottom = progressBottom;
        this.toolbar = toolbar;
    }

    /**
     * The single abstract hook: setBindings calls it, so only the subclass decides how a new
     * Bindings object is stored and bound.
     */
    public abstract void setViewModel(SbpBeforeConfFragment.Bindings bindings);

    /**
     * Inflates the sbp_before_conf_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static AbstractSbpBeforeConfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent at once; with false,
        // parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.sbp_before_conf_fragment, parent, attachToParent);
    }

    /** The layout's bindings variable, as the fragment reads it. */
    public SbpBeforeConfFragment.Bindings getBindings() {
        return viewModel;
    }

    /** Sets the layout's bindings variable: the fragment's name for setViewModel. */
    public void setBindings(SbpBeforeConfFragment.Bindings bindings) {
        setViewModel(bindings);
    }
}
