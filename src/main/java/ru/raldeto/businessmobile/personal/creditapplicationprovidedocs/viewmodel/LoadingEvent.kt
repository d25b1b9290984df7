package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel

/**
 * The documents screen's analytics events that WizardAction.EventReceived carries, by the numbers
 * util.AppUtils.sendProvideDocsEvent reports: 1 upload success, 2 upload error, 3 submit success,
 * 4 submit error. (Which upload answer counts as success is read from FormError: an id is an
 * uploaded document, a message an error.)
 */
object LoadingEvent {
    const val OpenIdError = 1
    const val OpenMessageError = 2
    const val Success = 3
    const val Close = 4
}
