/*
 * Finishes registration when the bound view is clicked. It reaches the contract through the
 * binding's view model and that model's fragment.
 */
package app.registration.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.registration.impl.finish.view.ObbeRioFragment;

import app.databinding3.ObbeRioBindingImpl;

import obberio.ObbeRioContract;

/**
 * The handler must actually be a ObbeRioBindingImpl; any other FinishClickHandler fails
 * the cast.
 */
public final class ObbeRioClickListener implements View.OnClickListener {
    public final FinishClickHandler listener;

    public ObbeRioClickListener(FinishClickHandler finishClickHandler) {
        this.listener = finishClickHandler;
    }

    @Override
    public final void onClick(View view) {
        ObbeRioFragment.FinishViewModel finishStateHolder = ((ObbeRioBindingImpl) this.listener).mViewModel;
        // With no view model bound yet, the click is ignored.
        if ((finishStateHolder != null ? 1 : 0) != 0) {
            ObbeRioContract obbeRioContract = finishStateHolder.fragment.viewModel;
            if (obbeRioContract != null) {
                obbeRioContract.finishRegistration();
            } else {
                // Throws if the fragment's viewModel property has not been assigned, instead of
                // ignoring the click.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    public interface FinishClickHandler {
    }
}
