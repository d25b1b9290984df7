package reportsui

import reportsdata.ReportParams

/**
 * The reports' shared view model, written from its callers: ModuleProviderDispatcher case 11 and ProviderDispatcher
 * provide the params of its current [reportState] (read once, when provided).
 */
class CommonViewModel(var reportState: ReportState) {

    /** A report's state: the [params] it was asked with (null before any). */
    class ReportState(@JvmField val params: ReportParams?)
}
