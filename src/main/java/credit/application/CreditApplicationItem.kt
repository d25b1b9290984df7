package credit.application

import app.questions.model.FormSerializer

/**
 * conditionsId is accepted but not kept; only the screen is stored.
 */
class CreditApplicationItem(
    conditionsId: String,
    screen: FormSerializer
) {
    val details: FormSerializer = screen
}
