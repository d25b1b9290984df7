/*
 * Routes a button click by actionType. Type 0 passes the settings option's checked state to the
 * host's callback and then dismisses the alert dialog. Any other type opens a payment form sheet
 * for the string target on the fragment's parent fragment manager.
 */
package ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ActionType;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.PaymentFormViewState;
import app.util.ViewUtils;

public final class DialogActionListener implements View.OnClickListener {
	public final int actionType;
	public final Object argument;
	public final Object target;

	public DialogActionListener(Object argument, int actionType, Object argument2) {
		this.actionType = actionType;
		// The first constructor argument becomes target and the third becomes argument.
		this.target = argument;
		this.argument = argument2;
	}

	@Override
	public final void onClick(View view) {
		int type = this.actionType;
		Object argument = this.argument;
		Object target = this.target;
		switch (type) {
		case 0: {
			SettingsHost host = (SettingsHost) target;
			androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) argument;
			// checkNotNullParameter throws with the given name on null, before the callback runs.
			Intrinsics.checkNotNullParameter(host, "this$0");
			Intrinsics.checkNotNullParameter(dialog, "$alertBuilder");
			boolean checked = host.state.option.checked;
			host.callback.onChecked(checked);
			// The dialog is dismissed only after the callback returns.
			dialog.dismiss();
			return;
		}
		default: {
			String s = (String) target;
			Fragment fragment = (ARendaToFragment) argument;
			int initialMode = ARendaToFragment.INITIAL_MODE;
			Intrinsics.checkNotNullParameter(fragment, "this$0");
			// R8 had unboxed the sheet's ActionType to ordinal + 1 (1 = ENABLED).
			PaymentFormViewState.Arguments args = new PaymentFormViewState.Arguments(ActionType.ENABLED, s);
			PaymentFormViewState paymentDialog = new PaymentFormViewState();
			// The arguments are placed in a bundle before show, so the sheet can read them once it
			// is created.
			paymentDialog.setArguments(ViewUtils.toBundle(args));
			paymentDialog.show(fragment.getParentFragmentManager(), null);
			return;
		}
		}
	}
}
