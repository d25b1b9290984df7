package reports

/**
 * A provider switch's module object, written from its callers: ModuleProviderDispatcher case 11 (CommonViewModel), ServiceProvider case 23 (ApiReportSource) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ReportsModule
