/*
 * Supplies getResultInfo()'s listener on each get(). There is no null check, so a null result,
 * which WizardDependencies gives outside a result action, is passed on.
 */
package confirmation.wiring;

import confirmationapi.ConfirmationDependencies;

public final class FormStateProvider implements javax.inject.Provider {
    public final ConfirmationDependencies dependencies;

    public FormStateProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return this.dependencies.getResultInfo();
    }
}
