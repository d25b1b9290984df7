/*
 * An error for a form, given either as a message text or as an id.
 */
package app.questions.model

import java.io.Serializable

abstract class FormError: Serializable {

    class FormErrorMessage(val message: String?) : FormError()

    class FormErrorId(val id: String) : FormError()
}
