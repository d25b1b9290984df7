package account.details.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment;

/**
 * Base of the account closing screen's binding (fragment_account_closing): the views that
 * BrivoVelBinding binds and the screen's bindings model.
 */
public abstract class BrivoVelBindingBase extends ViewDataBinding {
    public final ImageView currencyIcon;
    public final TextView maskedNumber;
    public final LinearLayout contentLo;
    public final TextView title;
    public final TwoLineButtonWithProgress submitButton;
    public final AmountTextView amountView;
    public final TextView closeLabel;
    public final MaterialButton closeButton;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    protected BrivoVelFragment.ClosingBindings viewModel;

    protected BrivoVelBindingBase(Object bindingComponent, View root, ImageView currencyIcon, TextView maskedNumber,
            LinearLayout contentLo, TextView title, TwoLineButtonWithProgress submitButton, AmountTextView amountView,
            TextView closeLabel, MaterialButton closeButton, CoordinatorLayout coordinator, Toolbar toolbar) {
        // BrivoVelBinding observes eight LiveData fields (local ids 0 to 7).
        super(bindingComponent, root, 8);
        this.currencyIcon = currencyIcon;
        this.maskedNumber = maskedNumber;
        this.contentLo = contentLo;
        this.title = title;
        this.submitButton = submitButton;
        this.amountView = amountView;
        this.closeLabel = closeLabel;
        this.closeButton = closeButton;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BrivoVelFragment.ClosingBindings viewModel);

    /** The layout's bindings variable, as the fragment reads it. */
    public BrivoVelFragment.ClosingBindings getBindings() {
        return viewModel;
    }

    /** Sets the layout's bindings variable: the fragment's name for setViewModel. */
    public void setBindings(BrivoVelFragment.ClosingBindings bindings) {
        setViewModel(bindings);
    }

    /** The toolbar, under the name the fragment gives it (its close navigation). */
    public Toolbar getClose() {
        return toolbar;
    }

    /**
     * Inflates the fragment_account_closing layout through DataBindingUtil, as the generated binding classes do.
     */
    public static BrivoVelBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_closing, parent, attachToParent);
    }
}
