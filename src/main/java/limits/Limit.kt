package limits

import app.transfer.limit.LimitType
import limitmodel.LimitDetails
import usage.LimitUsage

/**
 * One transfer limit of the limits list (LimitsApi.getLimits), as u4.AppUtils' mapper builds it from the
 * server's LimitItem: its id, title and description, its kind, how much of it is used (none when the server
 * sends no progress) and the details of its change form. Written from that mapper, its only maker.
 */
class Limit(
    val id: Int?,
    val title: String?,
    val description: String?,
    val type: LimitType,
    val usage: LimitUsage?,
    val details: LimitDetails
)
