package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import app.model.KeyNameValue

/**
 * One-shot events from the step-4 view model; errorType says why an error is shown.
 */
sealed class ViewEvent {
    class EducationSelected(val selectedName: String?, val items: List<KeyNameValue>?) : ViewEvent()
    object Close : ViewEvent()
    object Finish : ViewEvent()
    class ErrorShown(val message: String?, val errorType: ErrorType) : ViewEvent()
    class TokenReceived(val token: String) : ViewEvent()
}
