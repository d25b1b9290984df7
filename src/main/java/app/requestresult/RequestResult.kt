package app.requestresult

/**
 * The server's answer to an auth request: whether the request was accepted, as its callers use it
 * (`AuthRequestSource`, the registration login screen reads `success`; `remote.DtoMapper` makes it from
 * the reply's payload).
 */
class RequestResult(val success: Boolean)
