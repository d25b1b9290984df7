package banklist

/**
 * A provider switch's module object, written from its callers: SwitchProvider case 20 (BankListRepositoryImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
open class ServiceModule : employmentmodule.EmploymentServicesModule()
