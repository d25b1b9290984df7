/*
 * A name and value pair, as ServiceResponse's optional headers list holds.
 */
package app.model.response

class NameValue(
    val name: String,
    val value: String,
    type: String
)
