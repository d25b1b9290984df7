package app.confirmation.ui;

import app.cashback.router.CashbackCategoriesHolder;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import cashback.CashbackApi;

/**
 * The cashback categories screen's module provisions, chosen by kind: 0 is the cashback API,
 * created by the service factory that the provider gives.
 */
public final class CashbackRouter implements javax.inject.Provider {
    public final CashbackCategoriesHolder module;
    public final javax.inject.Provider provider;
    public final int kind;

    public CashbackRouter(CashbackCategoriesHolder module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                return AppUtils.checkProvidesReturn(serviceFactory.createService(CashbackApi.class));
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
