package app.confirmation4

import app.confirmation4.data.ConfirmationResult
import confirmation6.TemplateConfirmableAlt
import fb.t_2
import sa.w_2

/**
 * Loads confirmation details and performs confirmation for a template.
 */
interface ConfirmationSource {
    fun fetchConfirmation(requestId: String): w_2<ConfirmationResult>
    fun confirm(confirmable: TemplateConfirmableAlt): t_2
}
