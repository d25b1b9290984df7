package address

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 12 (OrganizationSearcherImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class AddressSearchHost
