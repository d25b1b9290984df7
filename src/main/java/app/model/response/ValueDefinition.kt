/*
 * An option's value and definition, listed in InputField.options; Serializable.
 */
package app.model.response

import java.io.Serializable

class ValueDefinition(
    val value: String,
    val definition: String
) : Serializable
