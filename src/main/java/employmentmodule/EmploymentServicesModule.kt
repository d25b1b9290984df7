package employmentmodule

/**
 * A provider switch's module object, written from its callers: IndexedFactory case 16 (EmploymentPositionRepositoryImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 * The employment position screen's one module is this, ServicesModule and ServiceModule at once (each
 * switch knows it under its own name), hence the chain.
 */
open class EmploymentServicesModule : services.ServicesModule()
