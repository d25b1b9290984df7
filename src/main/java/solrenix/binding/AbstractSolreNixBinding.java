package solrenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment;

/**
 * Base of the document signing screen's binding (credit_doc_sign_fragment): the action button and
 * toolbar that SolreNixBinding binds, and the screen state.
 */
public abstract class AbstractSolreNixBinding extends ViewDataBinding {
    public final Button actionButton;
    public final Toolbar toolbar;
    protected SolreNixFragment.ScreenState state;

    protected AbstractSolreNixBinding(Object bindingComponent, View root, Button actionButton, Toolbar toolbar) {
        // SolreNixBinding observes eight LiveData fields (local ids 0 to 7).
        super(bindingComponent, root, 8);
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewState(SolreNixFragment.ScreenState viewState);

    /**
     * The view the screen's snackbars are anchored at (docsign.StatusSnackbarBinder): of this
     * binding's two views with an id, the button at the bottom (the other is the toolbar).
     */
    public View getStatusText() {
        return actionButton;
    }

    public static AbstractSolreNixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_doc_sign_fragment, parent, attachToParent);
    }
}
