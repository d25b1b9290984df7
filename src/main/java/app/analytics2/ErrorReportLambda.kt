/*
 * Success callback for a device-info load. It first stores the info in the reporter's
 * cachedAppInfo so later errors skip loading, then sends the captured error report.
 */
package app.analytics2

import app.factory2.DeviceInfo
import okhttp3.HttpUrl
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl

class ErrorReportLambda(
    private val reporter: ErrorReporter,
    private val error: ApiGeneralExceptionImpl,
    private val url: HttpUrl,
    private val method: String
) :
    Function1<DeviceInfo, Unit> {
    override fun invoke(appInfo: DeviceInfo) {
        reporter.cachedAppInfo = appInfo
        reporter.sendErrorReport(appInfo, error, url, method)
    }
}
