package confirmation.wiring;

import confirmationapi.CheckRepositoryProvider;
import confirmationapi.ConfirmationDependencies;

/**
 * Returns the dependencies' check repository, checked by u4.c0_2.l on each call to get().
 */
public final class LinkProvider implements sb.a_2 {
    public final ConfirmationDependencies dependencies;

    public LinkProvider(ConfirmationDependencies confirmationDependencies) {
        this.dependencies = confirmationDependencies;
    }

    @Override // sb.a_2
    public final Object get() {
        CheckRepositoryProvider checkRepository = this.dependencies.getCheckRepository();
        u4.c0_2.l(checkRepository);
        return checkRepository;
    }
}
