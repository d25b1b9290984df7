/*
 * Sets the flag true for non-null, non-empty text; whitespace-only text still counts as filled.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData

internal class TextNonBlankFlagSetter(
    private val notEmptyFlag: MediatorLiveData<Boolean>
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        notEmptyFlag.setValue(!text.isNullOrEmpty())
    }
}
