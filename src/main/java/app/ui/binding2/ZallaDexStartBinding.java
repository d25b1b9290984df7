/*
 * Declares the data-binding type for the recover_access_start layout. It keeps the three text
 * inputs, the submit button, the message view and the toolbar that a generated subclass hands to
 * the constructor, plus a StateHolder field for the bound state. Storing and applying that holder
 * is left entirely to the subclass through bindViewModel, and inflate returns whichever
 * implementation DataBindingUtil creates for the layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment;

public abstract class ZallaDexStartBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public ZallaDexStartFragment.StateHolder viewModel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final MaterialButton submitButton;
    public final TextInputEditText thirdInput;
    public final TextView messageView;
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public ZallaDexStartBinding(Object bindingComponent, View view, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, MaterialButton materialButton, TextInputEditText textInputEditText3, TextView textView, Toolbar toolbar) {
        super(5, view, bindingComponent);
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.submitButton = materialButton;
        this.thirdInput = textInputEditText3;
        this.messageView = textView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the generated subclass decides how a new StateHolder is stored in viewModel and
     * which views it refreshes afterwards.
     */
    public abstract void bindViewModel(ZallaDexStartFragment.StateHolder stateHolder);

    /** Inflates layout recover_access_start; DataBindingUtil finds the implementation by the layout's tag. */
    public static ZallaDexStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recover_access_start, parent, attachToParent);
    }
}
