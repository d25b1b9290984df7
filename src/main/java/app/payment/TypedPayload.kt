/*
 * Serializable bundle of an integer type, an optional string and an optional LimitInfo.
 */
package app.payment

import app.limits.model.LimitInfo
import java.io.Serializable

class TypedPayload(
    val type: Int,
    val data: String?,
    val details: LimitInfo?
) : Serializable
