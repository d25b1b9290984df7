package app.payment.args

import java.io.Serializable

/**
 * Serializable-обертка идентификатора запроса для передачи в аргументах.
 */
class RequestId(val requestId: String) : Serializable {
    /** The id under the name the biometrics confirmation reads it by. */
    val value: String get() = requestId
}
