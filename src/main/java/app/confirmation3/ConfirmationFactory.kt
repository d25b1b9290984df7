package app.confirmation3

import app.codes.model.ProfitCodeValue
import fb.q_2

/**
 * Builds the deferred call that confirms a profit code with the code the user entered.
 */
interface ConfirmationFactory {
    fun create(confirmable: ProfitCodeValue, code: String): q_2<Unit>
}
