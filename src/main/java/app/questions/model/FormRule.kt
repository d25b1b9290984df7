/*
 * A closed set of serializable form rules, each with an optional numeric id: min and max rules
 * with flags, and a rule that lists allowed option strings.
 */
package app.questions.model

import java.io.Serializable

sealed class FormRule(
    val id: Long?
) : Serializable {

    class MinRule(
        id: Long?,
        val requiresLocation: Boolean,
        val exclusive: Boolean
    ) : FormRule(id)

    class MaxRule(
        id: Long?,
        val inclusive: Boolean,
        val exclusive: Boolean
    ) : FormRule(id)

    class OptionsRule(
        id: Long?,
        val options: List<String>
    ) : FormRule(id)
}
