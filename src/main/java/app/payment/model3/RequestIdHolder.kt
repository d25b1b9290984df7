/*
 * Wraps a single request id string in its own type.
 */
package app.payment.model3

class RequestIdHolder(val requestId: String)
