/*
 * Handles a click on the result screen by taking the fragment from the host binding's view model
 * and popping the navigation back stack up to and including the provide-docs destination.
 */
package app.vellaro;

import android.view.View;

import com.idamobile.android.RaldeTo.R;

import app.vellaro.databinding.VellaRoResultBindingImpl;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsResultFragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the provide-docs destination from the result screen. The host must be a
 * VellaRoResultBindingImpl, or the cast in onClick throws.
 */
public final class VellaRoClickListener implements View.OnClickListener {

    public final DocsHost host;

    public VellaRoClickListener(DocsHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A null view model makes the click do nothing.
        CreditApplicationProvideDocsResultFragment.ResultBindings bindings = ((VellaRoResultBindingImpl) host).mViewModel;
        if (bindings != null) {
            openVellaRo(bindings.getFragment());
        }
    }

    private void openVellaRo(CreditApplicationProvideDocsResultFragment fragment) {
        // Passing true removes the provide-docs destination itself along with everything above it
        // on the stack.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_credit_application_provide_docs, true);
    }

    /**
     * Declares no methods; it only marks which objects can be passed as the host.
     */
    public interface DocsHost {
    }
}
