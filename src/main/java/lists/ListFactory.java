package lists;

import app.details.source.DefaultProductDetailsSource;
import app.operations.OperationsRepository;

/**
 * Builds a screen's source over what the provider gives, chosen by kind: 12 is the cashback
 * categories' product details source over the operations repository.
 */
public final class ListFactory implements javax.inject.Provider {
    public final javax.inject.Provider provider;
    public final int kind;

    public ListFactory(javax.inject.Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 12:
                return new DefaultProductDetailsSource((OperationsRepository) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
