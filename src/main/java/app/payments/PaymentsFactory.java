package app.payments;

import app.di3.ModuleProvision;
import app.encoding.proto.LazyFactory;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the accumulation accounts interactor and the wallet API.
 * See ModuleProvision.
 */
public final class PaymentsFactory extends ModuleProvision {

    public PaymentsFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 3:
                return (app.providers4.AccumulationAccountsInteractorImpl) argument(LazyFactory.class);
            case 4:
                return api(LazyFactory.class, app.wallet2.WalletApi.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
