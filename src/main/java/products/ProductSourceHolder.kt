package products

/**
 * A provider switch's module object, written from its callers: SecondarySwitchProvider case 15 (ProductSourceImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ProductSourceHolder
