/*
 * Abstract base binding for the credit request's first screen. It keeps final references to the
 * app bar and toolbar views, the amount and term-in-months inputs, the terms text and check box,
 * and two hint icons, along with the screen's model. A concrete subclass implements setStep0Model,
 * and inflate creates the binding from the step's layout.
 */
package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep0Fragment;

public abstract class CreditStep0Binding extends ViewDataBinding {

    public static final int sIncludes;
    public final AppBarLayout appBarLayout;
    public final CheckBox termsCheckBox;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final IntEditText amountInput;
    public final AppCompatImageView amountHintIcon;
    public final AppCompatImageView rateHintIcon;
    public final IntEditText termMonthsInput;
    public final TextInputEditText termsInput;
    public final Toolbar toolbar;
    /**
     * The screen model the layout binds against; it is public, so the fragment can read it
     * directly.
     */
    public CreditRequestStep0Fragment.ScreenBindings viewModel;

    /**
     * Only stores the views already resolved from the layout; no view state is changed here.
     */
    public CreditStep0Binding(Object bindingComponent, View root, IntEditText amountInput,
                              AppBarLayout appBarLayout, TextInputEditText termsInput, CheckBox termsCheckBox,
                              CollapsingToolbarLayout collapsingToolbar, AppCompatImageView amountHintIcon,
                              AppCompatImageView rateHintIcon, IntEditText termMonthsInput,
                              Toolbar toolbar) {
        super(28, root, bindingComponent);
        this.amountInput = amountInput;
        this.appBarLayout = appBarLayout;
        this.termsInput = termsInput;
        this.termsCheckBox = termsCheckBox;
        this.collapsingToolbar = collapsingToolbar;
        this.amountHintIcon = amountHintIcon;
        this.rateHintIcon = rateHintIcon;
        this.termMonthsInput = termMonthsInput;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass decides how storing the model schedules a rebind.
     */
    public abstract void setStep0Model(CreditRequestStep0Fragment.ScreenBindings value);

    static {
        sIncludes = 0;
    }

    /**
     * Inflates the credit_request_step0_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CreditStep0Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic DataBindingUtil.inflate returns the binding for
        // credit_request_step0_fragment, cast to this type; attachToParent chooses whether the new
        // root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_step0_fragment, parent, attachToParent);
    }
}
