package app.payment.args

import java.io.Serializable

/**
 * Serializable-обертка идентификатора запроса для передачи в аргументах.
 */
class RequestId(val requestId: String) : Serializable
