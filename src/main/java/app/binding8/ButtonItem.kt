/*
 * Row model for a form button carrying a title, a LiveData enabled state and a click action, with
 * min taken from the section rule's code and max fixed at 18.
 */
package app.binding8

import androidx.lifecycle.LiveData
import app.questions.model.FormSection
import app.ui2.RangeSource

class ButtonItem(section: FormSection, val title: String, val enabledState: LiveData<Boolean>, val onClick: () -> Unit) : RangeSource {
    override val min: Int? = section.rule.code
    override val max: Int? = 18
}
