/*
 * Abstract base binding for the passport recovery layout. It holds the continue button, two text
 * inputs, the progress bar, the toolbar and the StateHolder that ZallaDexViaPassportBindingImpl
 * reads. inflate builds the layout through DataBindingUtil and returns the result as this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexViaPassportFragment;

public abstract class ZallaDexViaPassportBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton continueButton;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final ProgressBar progressBar;
    /**
     * Assigned by setViewModel in the implementation. The text watchers, executeBindings and
     * onItemClick read it and skip their work while it is null.
     */
    public ZallaDexViaPassportFragment.StateHolder viewModel;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public ZallaDexViaPassportBinding(Object bindingComponent, View view, MaterialButton continueButton,
            TextInputEditText firstInput, TextInputEditText secondInput,
            ProgressBar progressBar, Toolbar toolbar) {
        // The 6 matches the LiveData slots 0 to 5 that ZallaDexViaPassportBindingImpl registers.
        super(6, view, bindingComponent);
        this.continueButton = continueButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ZallaDexViaPassportFragment.StateHolder stateHolder);

    /** Inflates layout recover_access_via_passport; DataBindingUtil finds the implementation by the layout's tag. */
    public static ZallaDexViaPassportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recover_access_via_passport, parent, attachToParent);
    }
}
