package app.operations.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment;

/**
 * Base binding of the operation details dialog (as its callers use it: OperationDetailsDialogBinding's
 * constructor, which hands it these views, and the dialog, which inflates it and sets its details). It
 * observes 23 LiveData fields of the details, slots 0 to 22 in the subclass.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final TextView cashbackAmountText;
    public final TextView cashbackTitleText;
    public final TextView cashbackDescriptionText;
    public final AppCompatImageView statusIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView logoImage;
    public final TextView categoryText;
    public final TextView merchantText;
    public final TextView accountText;
    public final AmountTextView feeAmountText;
    protected OperationDetailsDialogFragment.DetailsLiveData details;

    protected DialogBindingBase(Object bindingComponent, View root, TextView cashbackAmountText, TextView cashbackTitleText,
            TextView cashbackDescriptionText, AppCompatImageView statusIcon, TextView titleText, TextView subtitleText,
            AppCompatImageView logoImage, TextView categoryText, TextView merchantText, TextView accountText,
            AmountTextView feeAmountText) {
        super(23, root, bindingComponent);
        this.cashbackAmountText = cashbackAmountText;
        this.cashbackTitleText = cashbackTitleText;
        this.cashbackDescriptionText = cashbackDescriptionText;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.categoryText = categoryText;
        this.merchantText = merchantText;
        this.accountText = accountText;
        this.feeAmountText = feeAmountText;
    }

    public abstract void setDetailsState(OperationDetailsDialogFragment.DetailsLiveData details);

    /** The details under the name the dialog sets them by (binding.viewModel). */
    public OperationDetailsDialogFragment.DetailsLiveData getViewModel() {
        return details;
    }

    public void setViewModel(OperationDetailsDialogFragment.DetailsLiveData details) {
        setDetailsState(details);
    }

    /**
     * Inflates the person_operation_details_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static DialogBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.person_operation_details_fragment, parent, attachToParent);
    }
}
