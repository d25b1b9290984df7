package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import app.model.KeyNameValue

/**
 * One-shot events from the step-4 view model; errorType is 1 for failed validation, 2 for a failed
 * request and 3 for the user's own phone.
 */
sealed class ViewEvent {
    class EducationSelected(val selectedName: String?, val items: List<KeyNameValue>?) : ViewEvent()
    object Close : ViewEvent()
    object Finish : ViewEvent()
    class ErrorShown(val message: String?, val errorType: Int) : ViewEvent()
    class TokenReceived(val token: String) : ViewEvent()
}
