/*
 * One-shot effects sent through events. FieldsError follows a failed submit check, and ShowInfo
 * carries the product's optional info text.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

sealed class Step0Effect {

    object FieldsError : Step0Effect()

    class ShowInfo(val text: String?) : Step0Effect()
}
