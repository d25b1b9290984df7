package app.token.model

import app.message.PaymentMode

/**
 * A credit card application as the request step sends it: the applicant, the passport, the amount,
 * the e-mail and the card's product type, whether the name has changed (with the old full name)
 * and the consent to the terms. ConfirmationRepositoryImpl sends it as the API's
 * ApplicationRequest, field by field under these names.
 */
class ProductQuery(
    val patronymic: String,
    val name: String,
    val surname: String,
    val passportSeries: String,
    val passportNumber: String,
    val amount: Int,
    val email: String,
    val productType: PaymentMode,
    val nameHasChanged: Boolean,
    val oldFullName: String,
    val isAgreeTerms: Boolean
)
