/*
 * Holds direct references to the views of a conditions screen with five rows, each made of a check
 * box, a title and a value, plus a submit button, a scroll container, a progress bar and a
 * toolbar. A concrete subclass supplies setViewModel, which takes the screen's UiState. The static
 * inflate method builds the layout and returns the binding DataBindingUtil resolves for it, typed
 * as this class. Callers reach the views through the public final fields, which are fixed once the
 * constructor runs.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.JalriRexRequestSecondFormConditionsFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class ConditionsBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below and, being final, never changes afterwards.
     */
    public static final int DEFAULT_ID;
    public final CheckBox fifthCheckBox;
    public final TextView fifthTitleView;
    public final TextView fifthValueView;
    public final CheckBox firstCheckBox;
    public final TextView firstTitleView;
    public final TextView firstValueView;
    public final CheckBox fourthCheckBox;
    public final TextView fourthTitleView;
    public final TextView fourthValueView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final CheckBox secondCheckBox;
    public final TextView secondTitleView;
    public final TextView secondValueView;
    public final TwoLineButtonWithProgress submitButton;
    public final Toolbar toolbar;
    public final CheckBox thirdCheckBox;
    public final TextView thirdTitleView;
    public final TextView thirdValueView;
    /**
     * Public and not final, and nothing in this class writes it, so it holds whatever a subclass's
     * setViewModel or a caller stores there and is null until then.
     */
    public JalriRexRequestSecondFormConditionsFragment.UiState viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameters arrive row by row (check box, title, value for rows one to five), then the
     * button, scroll view, progress bar and toolbar. This order differs from the field
     * declarations, so a caller must follow this signature, not the field list.
     */
    public ConditionsBinding(Object component, View root, CheckBox firstCheckBox, TextView firstTitleView, TextView firstValueView, CheckBox secondCheckBox, TextView secondTitleView, TextView secondValueView, CheckBox thirdCheckBox, TextView thirdTitleView, TextView thirdValueView, CheckBox fourthCheckBox, TextView fourthTitleView, TextView fourthValueView, CheckBox fifthCheckBox, TextView fifthTitleView, TextView fifthValueView, TwoLineButtonWithProgress submitButton, NestedScrollView scrollView, ProgressBar progressBar, Toolbar toolbar) {
        super(component, root, 13);
        this.firstCheckBox = firstCheckBox;
        this.firstTitleView = firstTitleView;
        this.firstValueView = firstValueView;
        this.secondCheckBox = secondCheckBox;
        this.secondTitleView = secondTitleView;
        this.secondValueView = secondValueView;
        this.thirdCheckBox = thirdCheckBox;
        this.thirdTitleView = thirdTitleView;
        this.thirdValueView = thirdValueView;
        this.fourthCheckBox = fourthCheckBox;
        this.fourthTitleView = fourthTitleView;
        this.fourthValueView = fourthValueView;
        this.fifthCheckBox = fifthCheckBox;
        this.fifthTitleView = fifthTitleView;
        this.fifthValueView = fifthValueView;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides how a new UiState is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(JalriRexRequestSecondFormConditionsFragment.UiState uiState);

    /**
     * Inflates the pre_approved_credit_request_second_form_conditions_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static ConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding is looked up from the inflated layout, so the concrete type returned is
        // whichever subclass the data binding mapper associates with it; passing attachToParent as
        // false leaves adding the root to parent to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.pre_approved_credit_request_second_form_conditions_fragment, parent, attachToParent);
    }
}
