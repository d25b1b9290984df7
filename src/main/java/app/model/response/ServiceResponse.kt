/*
 * A step response: request id, code, next step, fields and headers.
 */
package app.model.response

class ServiceResponse(
    result: String,
    val requestId: String,
    description: String,
    val code: Int,
    val next: Step,
    val items: List<InputField>,
    val headers: List<NameValue>?
)
