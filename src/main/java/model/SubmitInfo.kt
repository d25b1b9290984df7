package model

import java.io.Serializable

/**
 * The info text of the submit screen; each "{id}" in the text is replaced by the span with that
 * id (type 1 a link, type 2 a clickable text).
 */
class SubmitInfo(val text: String, val spans: List<SubmitInfoSpan>) : Serializable

class SubmitInfoSpan(val id: Int, val type: Int, val text: String, val link: String?) : Serializable
