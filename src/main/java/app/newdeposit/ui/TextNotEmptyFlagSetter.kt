/*
 * Sets the flag LiveData false for null or empty text and true for any other text, whitespace
 * included.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData

internal class TextNotEmptyFlagSetter(
    private val notEmptyFlag: MediatorLiveData<Boolean>
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        notEmptyFlag.setValue(!text.isNullOrEmpty())
    }
}
