/*
 * Serializable bundle for changing one limit; limitId may be null, while every other field is
 * required.
 */
package app.transfer.limit

import java.io.Serializable

class ChangeLimitRequest(
    val limitId: Int?,
    val limitName: String,
    val limitType: LimitType,
    val changeLimitFormInfo: LimitFormInfo,
    val resultKey: String
) : Serializable
