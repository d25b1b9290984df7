/*
 * Binds a product SelectItem to a text input with hint, error and helper text, plus an icon that
 * opens an option list. Data flows both ways: executeBindings pushes inputValue, hint, valueText,
 * error and hasValue into the views, while textWatcher writes each edit back into
 * model.inputValue. The LiveData registered under ids 0 to 3 report changes through onFieldChange,
 * which sets the bits that the next executeBindings consumes. Tapping the icon navigates to the
 * list screen with the current selection and options.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

import ui.listener.ClickListener;

import ac0.ProductCategoryParams;
import app.model.response.ValueDefinition;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import p2.ViewUtils;

public final class ProductFieldBinding extends ProductBaseBinding implements ClickListener.ClickHandler {

	/**
	 * Inverse binding listener: it reads the field's text and stores it in model.inputValue. With
	 * no model or no inputValue LiveData, the edit is dropped.
	 */
	public final androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
		
			String i = TextViewBindingAdapter.getTextString(inputField);
			PelmeFenFragment.SelectItem model = ProductFieldBinding.this.model;
	
			if (model != null) {
				androidx.lifecycle.MutableLiveData<String> inputValue = model.inputValue;
	
				if (inputValue != null) {
					// setValue fires field 0, which sets 0x1 and reapplies the text.
					// TextViewBindingAdapter.setText skips text equal to what is already shown, so
					// this does not loop.
					inputValue.setValue(i);
				}
			}
		}
	};

	public final ClickListener clickListener;

	/**
	 * Bits: 0x1 inputValue, 0x2 hint, 0x4 valueText, 0x8 error, 0x10 the model variable, 0x20 full
	 * rebind. The value is -1 until invalidateAll() sets 0x20.
	 */
	public long dirtyFlags = -1;

	public final TextInputLayout inputLayout;
	public final AppCompatImageView iconView;

	public ProductFieldBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
		// mapBindings collects 4 views: 0 is the root layout, 1 the input layout, 2 the edit text
		// and 3 the icon.
		this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
	}

	private ProductFieldBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
		super(dataBindingComponent, root, (EditingFinishedNotifierTextInputEditText) bindings[2], (ConstraintLayout) bindings[0]);
		this.inputField.setTag(null);
		this.inputLayout = (TextInputLayout)bindings[1];
		this.inputLayout.setTag(null);
		this.iconView = (AppCompatImageView)bindings[3];
		this.iconView.setTag(null);
		this.root.setTag(null);
		// root here is the constructor's View parameter, not the inherited root field set from
		// bindings[0].
		root.setTag(R.id.dataBinding, this);

		clickListener = new ClickListener(this, 1);
	
		invalidateAll();

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, int variableId, Object variable) {
		// Field ids must match the updateLiveDataRegistration registration order in executeBindings(); unknown ids
		// return false.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelInputValue((androidx.lifecycle.MutableLiveData) variable, variableId);
		case 1:
			return onChangeViewModelHint((androidx.lifecycle.MutableLiveData) variable, variableId);
		case 2:
			return onChangeViewModelValueText((LiveData) variable, variableId);
		case 3:
			return onChangeError((androidx.lifecycle.MutableLiveData) variable, variableId);
		}
		return false;
	}

	private boolean onChangeViewModelInputValue(
			androidx.lifecycle.MutableLiveData variable, int variableId) {
		// Only variableId 0 counts as a change; any other id returns false and asks for no rebind.
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelHint(
			androidx.lifecycle.MutableLiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelValueText(
			LiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeError(
			androidx.lifecycle.MutableLiveData variable, int variableId) {
		if (variableId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 11 is the only accepted id. Setting 0x10 makes every 0x3X check in executeBindings pass.
		if (11 == variableId) {
			this.model = (PelmeFenFragment.SelectItem) variable;
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(11);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// The bits are taken and cleared under the lock, so changes that arrive mid-pass wait
			// for the next pass.
			this.dirtyFlags = 0;
		}
		final PelmeFenFragment.SelectItem model = this.model;
		final ClickListener clickListener = this.clickListener;


		String errorGetValue = null;
		boolean modelErrorNotNull = false;
		String modelInputValue = null;
		LiveData<String> modelValueText = null;
		LiveData<String> modelInputValue_ = null;
		String modelValueTextGetValue = null;
		LiveData<String> modelHint = null;
		boolean modelHasValue = false;
		String modelHintGetValue = null;
		LiveData<String> modelError = null;

		if ((dirtyFlags & 0x3fL) != 0) {

				// hasValue is a plain field, read only when the model changes (0x10) or on a full
				// rebind (0x20).
				if (((dirtyFlags & 0x30L) != 0) && model != null) {
					modelHasValue = model.hasValue;
				}
			if ((dirtyFlags & 0x31L) != 0) {
				if (model != null) {
					modelInputValue_ = model.inputValue;
				}
				// Field id 0 must match case 0 in onFieldChange; registering null drops the
				// earlier observation.
				updateLiveDataRegistration(0, modelInputValue_);


				if (modelInputValue_ != null) {
					modelInputValue = modelInputValue_.getValue();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				if (model != null) {
					modelHint = model.hint;
				}
				updateLiveDataRegistration(1, modelHint);


				if (modelHint != null) {
					modelHintGetValue = modelHint.getValue();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				if (model != null) {
					modelValueText = model.valueText;
				}
				updateLiveDataRegistration(2, modelValueText);


				if (modelValueText != null) {
					modelValueTextGetValue = modelValueText.getValue();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				if (model != null) {
					modelError = model.error;
				}
				updateLiveDataRegistration(3, modelError);


				if (modelError != null) {
					errorGetValue = modelError.getValue();
				}


				modelErrorNotNull = errorGetValue != null;
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.inputField, modelInputValue);
		}
		if ((dirtyFlags & 0x20L) != 0) {
			// The watcher and the icon listener are set only on a full rebind, so a new model
			// keeps the same listeners, which read this.model when they fire.
			TextViewBindingAdapter.setTextWatcher(this.inputField, textWatcher);
			this.iconView.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			this.inputLayout.setHint(modelHintGetValue);
		}
		// Example: error changes to null, bit 0x8 is set, and this block clears the error text and
		// disables error display.
		if ((dirtyFlags & 0x38L) != 0) {
			this.inputLayout.setError(errorGetValue);
			this.inputLayout.setErrorEnabled(modelErrorNotNull);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.inputLayout.setHelperText(modelValueTextGetValue);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			// Helper text comes from valueText but is shown only while hasValue is true.
			this.inputLayout.setHelperTextEnabled(modelHasValue);
		}
	}

	@Override
	public void onClick(View view, int position) {
		PelmeFenFragment.SelectItem model = this.model;
	
		if (model != null) {
			List<ValueDefinition> options = model.options;
	
			// opens the option list only when there is something to choose from
			if (options != null && !options.isEmpty()) {
				// The fragment stored in the item supplies the NavController, and the selection,
				// name and options are packed into a bundle for pelmeFenListFragment.
				final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(model.fragment);
	
				controller.navigate(R.id.pelmeFenListFragment, ViewUtils.toBundle(new ProductCategoryParams(model.selected, model.name, options)), null);
			}
		}
	}

}
