/*
 * Serializable holder of an error code, message, description, details and violation list.
 */
package app.di.factories

import app.message.ServiceError.ErrorDetail
import java.io.Serializable

class GeneralError(
    val generalCodeException: Int,
    val message: String?,
    val description: String?,
    val details: String?,
    val violations: List<ErrorDetail>?,

    ) : Serializable
