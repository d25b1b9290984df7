/*
 * javax.inject provider that returns the transfer mode currently held by a TransferFormState.
 */
package app.di.screens;

import javax.inject.Provider;
import app.payment.form.TransferFormState;
import app.payment.form.TransferMode;
import app.util3.AppUtils;

public final class ProvideBonusFactory implements Provider {
    public final TransferFormState formState;

    public ProvideBonusFactory(TransferFormState formState) {
        this.formState = formState;
    }

    @Override
    public final Object get() {
        TransferMode mode = this.formState.getTransferMode();
        // The mode is read on each get, so later calls reflect any change in the form state.
        AppUtils.checkNotNullFromComponent(mode);
        return mode;
    }
}
