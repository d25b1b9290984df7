/*
 * Carries an application's optional form data as a FormSerializer.
 */
package creditapplication

import app.questions.model.FormSerializer

class CreditApplicationWrapper(
    id: String?,
    val data: FormSerializer?
)
