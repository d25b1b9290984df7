/*
 * Base binding for the biometrics check screen. It holds the toolbar and progress bar views and
 * the current ViewStateBindings model. A subclass supplies setViewModel and the binding logic, and
 * inflate returns that subclass for the layout through DataBindingUtil.
 */
package app.biometrics.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class BiometricsCheckBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Toolbar toolbar;
    public final ProgressBar progressBar;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel.
     */
    protected BiometricsCheckFragment.ViewStateBindings viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BiometricsCheckBinding(Object bindingComponent, View view, Toolbar toolbar,
            ProgressBar progressBar) {
        // The 3 is the count of observable fields the subclass watches; its onFieldChange handles
        // ids 0, 1 and 2.
        super(3, view, bindingComponent);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    public BiometricsCheckFragment.ViewStateBindings getViewModel() {

        return viewModel;

    }


    public abstract void setViewModel(BiometricsCheckFragment.ViewStateBindings bindings);

    /**
     * Inflates the biometrics_check_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static BiometricsCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.biometrics_check_fragment, parent, attachToParent);
    }
}
