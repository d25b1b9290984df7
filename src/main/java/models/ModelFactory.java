package models;

import app.cashback.router.CashbackCategoriesHolder;
import app.details.source.ProductDetailsSource;
import app.util3.AppUtils;

/**
 * A screen module's provision of an interface by its implementation, chosen by kind: 4 gives the
 * cashback categories screen its ProductDetailsSource (as IndexedFactory's kind 26 gives it the
 * operations repository).
 */
public final class ModelFactory implements javax.inject.Provider {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ModelFactory(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 4: {
                CashbackCategoriesHolder holder = (CashbackCategoriesHolder) this.module;
                holder.getClass();
                return AppUtils.checkProvidesReturn((ProductDetailsSource) this.provider.get());
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
