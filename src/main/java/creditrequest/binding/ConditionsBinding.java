package creditrequest.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.creditrequest.ConditionsBottomSheet;

/**
 * Base binding of the credit request's conditions sheet (credit_request_conditions_bottom_sheet): four
 * consents, each a checkbox and its terms text, the first three with an error hint. Written from
 * PersonalDataSettingsBinding, which extends it, and ConditionsBottomSheet, which sets its model.
 */
public abstract class ConditionsBinding extends ViewDataBinding {
    public final CheckBox firstCheckbox;
    public final TextView firstHint;
    public final TextView firstTermsView;
    public final CheckBox fourthCheckbox;
    public final TextView fourthTermsView;
    public final CheckBox secondCheckbox;
    public final TextView secondHint;
    public final TextView secondTermsView;
    public final CheckBox thirdCheckbox;
    public final TextView thirdHint;
    public final TextView thirdTermsView;
    protected ConditionsBottomSheet.BindingModel bindingModel;

    protected ConditionsBinding(DataBindingComponent bindingComponent, View root, CheckBox firstCheckbox, TextView firstHint, TextView firstTermsView, CheckBox fourthCheckbox, TextView fourthTermsView, CheckBox secondCheckbox, TextView secondHint, TextView secondTermsView, CheckBox thirdCheckbox, TextView thirdHint, TextView thirdTermsView) {
        // Eight LiveData fields of the model are observed (the four checkboxes, three validities and allValid).
        super(bindingComponent, root, 8);
        this.firstCheckbox = firstCheckbox;
        this.firstHint = firstHint;
        this.firstTermsView = firstTermsView;
        this.fourthCheckbox = fourthCheckbox;
        this.fourthTermsView = fourthTermsView;
        this.secondCheckbox = secondCheckbox;
        this.secondHint = secondHint;
        this.secondTermsView = secondTermsView;
        this.thirdCheckbox = thirdCheckbox;
        this.thirdHint = thirdHint;
        this.thirdTermsView = thirdTermsView;
    }

    public abstract void setViewState(ConditionsBottomSheet.BindingModel model);

    public ConditionsBottomSheet.BindingModel getBindingModel() {
        return bindingModel;
    }

    public void setBindingModel(ConditionsBottomSheet.BindingModel model) {
        setViewState(model);
    }
}
