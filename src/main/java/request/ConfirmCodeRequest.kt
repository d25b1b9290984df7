package request

/**
 * An entered code with the id of the code it answers (codeId, mode, code), as
 * ConfirmationRepository.requestConfirmationWithCode sends it: app.http2.HttpResponse's
 * (body, mode, code) form.
 */
typealias ConfirmCodeRequest = app.http2.HttpResponse
