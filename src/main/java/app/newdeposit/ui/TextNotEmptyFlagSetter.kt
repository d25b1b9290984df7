package app.newdeposit.ui

import androidx.lifecycle.r_2

/**
 * Sets the flag to false for null or empty text.
 */
internal class TextNotEmptyFlagSetter(
    private val notEmptyFlag: r_2<Boolean>
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        notEmptyFlag.l(!text.isNullOrEmpty())
    }
}
