package combining;

import app.details.source.ProductDetailsSource;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesViewModelImpl;

/**
 * Builds a view model from two providers, chosen by kind: 13 is the cashback categories screen's
 * view model over its product details source and category id. Each get() builds a new one.
 */
public final class CombinedFactory implements javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public CombinedFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 13:
                return new CardCashbackCategoriesViewModelImpl((ProductDetailsSource) this.first.get(), (Integer) this.second.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
