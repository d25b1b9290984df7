package templatemodels

/**
 * The access the investment web page opens with: its address and the token posted to it. Written
 * from its reader, BcsWebviewViewModelImpl (`token`, `url` of what `TemplatesSource.loadTemplates`
 * gives, which it calls getAccessToken).
 */
class TemplatesResponse(val token: String, val url: String)
