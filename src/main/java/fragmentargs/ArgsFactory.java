package fragmentargs;

import app.accounts.api.AccountsRepositoryImpl;

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, app.velrotra.VelroTraComponent): 21 hands on the
 * SBP settings' AccountsRepositoryImpl as their AccountsRepository.
 */
public final class ArgsFactory implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ArgsFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 21:
                return (AccountsRepositoryImpl) provider.get();
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
