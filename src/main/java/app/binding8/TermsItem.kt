/*
 * Row model for a terms checkbox: a checked LiveData seeded from the model, a visibility flag, and
 * termsText built once on first access from the name, hint and label. While observed, changes to
 * checked are copied into the model and reported to the client.
 */
package app.binding8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.questions.model.ToggleFormField
import ui.drarotia.DocumentHost

class TermsItem(private val model: ToggleFormField, private val client: DocumentHost) : BaseItem(model.owner) {
    val checked = MutableLiveData<Boolean>(model.checked)
    val enabled = model.isVisible

    // Text with the {termsLink} placeholder filled by an HTML link
    val termsText by lazy {
        val text = model.name
        val link = model.hint
        val linkText = model.label
        // With name "Accept {termsLink}", hint "u" and label "terms", the result is Accept
        // followed by a link to u reading terms. With no hint, the placeholder becomes the label,
        // or empty if there is none. With no name, the result is the link or the label alone.
        when {
            (text != null && link != null) -> text.replace("{termsLink}", "<a href=\"$link\">${linkText ?: link}</a>")
            (text != null) -> text.replace("{termsLink}", linkText.orEmpty())
            (linkText != null && link != null) -> "<a href=\"$link\">$linkText</a>"
            (linkText != null) -> linkText
            else -> null
        }
    }

    override fun observe(owner: LifecycleOwner) {
        checked.observe(owner, Observer {
            if (it != model.checked) {
                // A null value is stored as false, and emissions that match the model, including
                // the first one, are not reported.
                model.checked = it ?: false
                client.onCellChanged(model)
            }
        })
    }

    override fun unobserve(owner: LifecycleOwner) {
        checked.removeObservers(owner)
    }
}
