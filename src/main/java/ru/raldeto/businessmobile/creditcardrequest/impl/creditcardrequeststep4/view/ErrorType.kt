package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

/**
 * Why step 4 shows an error, under the names its command handler switches on: FIELDS when the
 * form failed validation (code 1), ATTRIBUTES when the request failed (code 2), PHONE_NUMBER when
 * the entered phone is the user's own (code 3).
 */
enum class ErrorType {
    FIELDS,
    ATTRIBUTES,
    PHONE_NUMBER
}
