package app.cart

/**
 * A provider switch's module object, written from its callers: IndexedFactory case 11 (CreditSigningRepositoryImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class CartFragmentHolder
