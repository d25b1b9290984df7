package confirmation.wiring;

import confirmationapi.ConfirmationModule;
import confirmationapi.ConfirmationRepositoryProvider;

/**
 * Hands out the module's repository provider, checked by u4.c0_2.l, under the sb.a_2 interface.
 */
public final class AnalyticsProvider implements sb.a_2 {
    public final ConfirmationModule module;

    public AnalyticsProvider(ConfirmationModule confirmationModule) {
        this.module = confirmationModule;
    }

    @Override // sb.a_2
    public final Object get() {
        ConfirmationRepositoryProvider repositoryProvider = this.module.getRepositoryProvider();
        u4.c0_2.l(repositoryProvider);
        return repositoryProvider;
    }
}
