package app.binding8

import android.net.Uri
import app.questions.model.FormRule

/**
 * Attaches picked file URIs to a form rule; id identifies the picker.
 */
interface FilePicker {
    val id: String
    fun attachFiles(rule: FormRule, uris: List<Uri>)
}
