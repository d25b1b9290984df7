/*
 * Serializable holder for one request id string.
 */
package app.payment

import java.io.Serializable

class RequestId(val id: String) : Serializable
