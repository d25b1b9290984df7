package credit.application

import app.questions.model.FormSerializer

/**
 * id is accepted but not kept; only the serializer is stored.
 */
class CreditApplicationItem(
    id: String,
    serializer: FormSerializer?
) {
    val details: FormSerializer? = serializer
}
