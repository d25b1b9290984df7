/*
 * Holds the PIN setup screen's title, subtitle, PIN and toolbar views together with the view model
 * they bind to. Setting the view model is left to a subclass, which records the change and
 * schedules a rebind. The static inflate method hands the layout to DataBindingUtil, which returns
 * the concrete binding for that layout.
 */
package app.binding.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entry.pinsetup.EntryPinSetupFragment;
import ru.raldeto.businessmobile.common.utils.widget.PinView;

public abstract class AbstractEntryPinSetupBinding extends ViewDataBinding {
	public static final int NO_ID;
	public final TextView titleView;
	public final PinView pinView;
	public final TextView subtitleView;
	public final Toolbar toolbar;
	protected EntryPinSetupFragment.PinSetupBindings viewModel;

	public EntryPinSetupFragment.PinSetupBindings getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(EntryPinSetupFragment.PinSetupBindings viewModel);

	static {
		NO_ID = 0;
	}

	public AbstractEntryPinSetupBinding(Object bindingComponent, View view, TextView titleView, PinView pinView,
										TextView subtitleView, Toolbar toolbar) {
		// 3 matches the three observed slots that EntryPinSetupBindingImpl registers: 0 for the
		// title LiveData, 1 for the PIN LiveData and 2 for the enabled ObservableBoolean.
		super(3, view, bindingComponent);
		this.titleView = titleView;
		this.pinView = pinView;
		this.subtitleView = subtitleView;
		this.toolbar = toolbar;
	}

  /**
   * Inflates entry_pin_setup_fragment through the app's binder mapper, as the generated binding does.
   */
  public static AbstractEntryPinSetupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.entry_pin_setup_fragment, root, attachToRoot);
  }
}
