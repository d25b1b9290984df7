/*
 * Submits the change-PIN birthday form on click by going from the binding's screen state to its
 * fragment's view model.
 */
package app.ui.clicks;

import android.view.View;

import app.changepin.EnterBirthdayFragment;
import app.ui.binding.TwoLineInputBindingImpl;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel;

public final class ChangePinClickListener implements View.OnClickListener {
    /**
     * Stored as the empty Host interface but cast in onClick to TwoLineInputBindingImpl, so any
     * other host throws ClassCastException on the first click.
     */
    public final Host host;

    public static interface Host {
    }

    public ChangePinClickListener(Host host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        EnterBirthdayFragment.BirthdayScreenState birthdayScreenState = ((TwoLineInputBindingImpl) this.host).viewModel;
        // The 1/0 comparison is only a null test: with no screen state bound yet, the click is
        // ignored without error.
        if ((birthdayScreenState != null ? 1 : 0) != 0) {
            BirthdayViewModel changeCardPinViewModel = birthdayScreenState.fragment.viewModel;
            // A null view model goes to Intrinsics.o, expected to throw; the throw null covers a return.
            if (changeCardPinViewModel != null) {
                changeCardPinViewModel.submit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
