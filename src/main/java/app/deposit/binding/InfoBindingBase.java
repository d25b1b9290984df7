/*
 * Declares the view fields and the view-model holder used by the rename-deposit dialog binding,
 * and leaves setViewModel to the subclass, which also records dirty state. The constructor only
 * stores views that the subclass passes in from its lookup array. inflate goes through
 * DataBindingUtil for the dialog layout and returns the binding typed as this base.
 */
package app.deposit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.RenameDepositFragment.RenameDepositBindings;

public abstract class InfoBindingBase extends ViewDataBinding {

	public static final int ID_NONE = 0;
	/**
	 * Set only through the subclass's setViewModel, which also flags a rebind; getViewModel
	 * returns it as stored.
	 */
	protected RenameDepositBindings viewModel;
	public final Button cancelButton;
	public final Button confirmButton;
	public final TextView titleView;
	public final EditText inputField;
	public final ProgressBar progressBar;


	public InfoBindingBase(Object bindingComponent, View root, Button cancelButton, Button confirmButton, TextView titleView, EditText inputField, ProgressBar progressBar) {
		super(5, root, bindingComponent);
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.titleView = titleView;
		this.inputField = inputField;
		this.progressBar = progressBar;
	}

	public abstract void setViewModel(RenameDepositBindings viewModel);

	public RenameDepositBindings getViewModel() {
		return viewModel;
	}

	/** Inflates the fragment_dialog_rename_deposit layout through DataBindingUtil, as the generated binding classes do. */
	public static InfoBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_rename_deposit, parent, attachToParent);
	}
}
