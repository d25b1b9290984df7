package reportsdata

/**
 * The params of a report request, written from its callers: ModuleProviderDispatcher case 11 hands them on from
 * [reportsui.CommonViewModel]'s state; no caller reads a member, so it declares none.
 */
class ReportParams
