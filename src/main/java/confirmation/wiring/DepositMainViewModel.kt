package confirmation.wiring

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 0 (HandlerScheduler) takes it as
 * its owner and provides the binding beside it; the switch only checks its type, so it holds no state.
 */
class DepositMainViewModel
