package repayment

/**
 * A provider switch's module object, written from its callers: ServiceProvider case 17 (ServiceFactory) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
open class CreditRepaymentModule
