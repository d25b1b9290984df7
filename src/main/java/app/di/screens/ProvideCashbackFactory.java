/*
 * javax.inject provider that returns the main operation type currently held by a
 * TransferFormState.
 */
package app.di.screens;

import javax.inject.Provider;
import app.payment.form.OperationType;
import app.payment.form.TransferFormState;
import app.util3.AppUtils;

public final class ProvideCashbackFactory implements Provider {
    public final TransferFormState formState;

    public ProvideCashbackFactory(TransferFormState formState) {
        this.formState = formState;
    }

    @Override
    public final Object get() {
        OperationType operationType = this.formState.getMainOperationType();
        // Read on every get, so the result follows the form state at the moment of the call.
        AppUtils.checkNotNullFromComponent(operationType);
        return operationType;
    }
}
