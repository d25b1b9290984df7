package source;

import app.accounts.api.AccountsRepositoryImpl;
import app.sbp.api3.VelroTraApi;

/**
 * Builds a screen graph's data source from the one its provider hands on, chosen by id as in the
 * tree's other switch factories (written from its caller, app.velrotra.VelroTraComponent): 6 is the
 * SBP settings' accounts repository over their VelroTraApi.
 */
public final class SourceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    public final int id;

    public SourceFactory(javax.inject.Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 6:
                return new AccountsRepositoryImpl((VelroTraApi) provider.get());
            default:
                throw new IllegalArgumentException("No source " + id);
        }
    }
}
