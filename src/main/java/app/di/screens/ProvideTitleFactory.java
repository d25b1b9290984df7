package app.di.screens;

import javax.inject.Provider;
import app.payment.form.TransferFormState;

/**
 * Unlike the sibling providers, get() always returns null and performs no null check.
 */
public final class ProvideTitleFactory implements Provider {
    public final TransferFormState formState;

    public ProvideTitleFactory(TransferFormState formState) {
        this.formState = formState;
    }

    @Override
    public final Object get() {
        // The title is read but not provided; this provider yields null.
        this.formState.getTitle();
        return null;
    }
}
