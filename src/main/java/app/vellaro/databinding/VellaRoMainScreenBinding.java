/*
 * Holds the toolbar reference and a ScreenBindings view model slot, leaving setViewModel to the
 * implementation that binds the views. inflate() builds the layout through DataBindingUtil, after
 * which callers store the view model with setViewModel and read it back with getViewModel. The 4
 * passed to the superclass matches the four LiveData slots, 0 to 3, that
 * VellaRoMainScreenBindingImpl registers.
 */
package app.vellaro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsMainScreenFragment;

public abstract class VellaRoMainScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    /**
     * Written by the implementation's setViewModel, which also flags a rebind; assigning this
     * public field directly changes nothing on screen by itself.
     */
    public CreditApplicationProvideDocsMainScreenFragment.ScreenBindings mViewModel;

    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public VellaRoMainScreenBinding(Object obj, View view, Toolbar toolbar) {
        super(4, view, obj);
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value in mViewModel, flag it dirty and request a rebind.
     */
    public abstract void setViewModel(CreditApplicationProvideDocsMainScreenFragment.ScreenBindings screenBindings);

    /** The layout's viewModel variable, as the fragment reads it. */
    public CreditApplicationProvideDocsMainScreenFragment.ScreenBindings getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the credit_application_provide_docs_main_screen layout through DataBindingUtil, as the generated binding classes do.
     */
    public static VellaRoMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_application_provide_docs_main_screen, parent, attachToParent);
    }
}
