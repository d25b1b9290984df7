package values;

import app.cashback.router.CashbackCategoriesHolder;
import app.util.ViewUtils;

/**
 * A value that a screen module reads from its screen, chosen by kind: 13 is the id of the cashback
 * category whose categories the screen shows, the screen's argument (a guess: the Int that its
 * arguments bundle holds under the arguments key).
 */
public final class ValueHolder implements javax.inject.Provider {
    public final int kind;
    public final Object module;

    public ValueHolder(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 13: {
                CashbackCategoriesHolder holder = (CashbackCategoriesHolder) this.module;
                Integer categoryId = ViewUtils.Companion.readArguments(holder.getFragment().requireArguments());
                return categoryId;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
