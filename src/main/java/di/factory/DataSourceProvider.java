package di.factory;

import javax.inject.Provider;

import transfer.TransferRepository;
import transfer.TransferRestApi;

/**
 * A switch provider of the conversion screen's hand-built graph (ConversionFragment): kind 9 is the
 * screen's transfer data source, a TransferRepository over the transfer API that the provider
 * gives (confirmation.wiring.ServiceFactory kind 8 makes that API for the same fragment pair).
 */
public final class DataSourceProvider implements Provider {

    public final Object source;
    public final Provider provider;
    public final int kind;

    public DataSourceProvider(Object source, Provider provider, int kind) {
        this.source = source;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 9:
                return new TransferRepository((TransferRestApi) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
