/*
 * Plain holder for one limit. Only the name and description are required; the value, period,
 * currency and usage may be null.
 */
package app.limits2

import analytics.HitContainer
import app.transfer.limit.LimitFormInfo
import app.transfer.limit.LimitType

class LimitInfo(
        val limitValue: Int?,
        val limitName: String,
        val limitDescription: String,
        val limitPeriod: LimitType?,
        val limitCurrency: HitContainer?,
        val limitUsage: LimitFormInfo?
)
