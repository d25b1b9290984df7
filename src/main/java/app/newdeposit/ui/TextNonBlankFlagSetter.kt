package app.newdeposit.ui

import androidx.lifecycle.r_2

/**
 * Null and empty text give false; any other text, including whitespace, gives true.
 */
internal class TextNonBlankFlagSetter(
    private val notEmptyFlag: r_2<Boolean>
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        notEmptyFlag.l(!text.isNullOrEmpty())
    }
}
