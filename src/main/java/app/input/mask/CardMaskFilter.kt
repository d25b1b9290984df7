/*
 * Formatter for card numbers whose max length is the '*' count of the chosen mask (16 when masked,
 * 18 otherwise); format inserts a space wherever the mask has one, and reformat removes every
 * space.
 */
package app.input.mask

import app.ui2.FormattedTextInput
import kotlin.math.min

class CardMaskFilter(private val masked: Boolean) : FormattedTextInput.Formatter() {

    override fun getMaxLength(): Int {
        return maskLength
    }

    override fun format(editable: FormattedTextInput.BuilderEditable) {
        var i = 0
        // The bound is re-evaluated after each insert, so "12345678" becomes "1234 5678": a space
        // goes in at mask index 4, and the loop stops at length 9 without adding a trailing space.
        while (i < min(editable.length, if (masked) CARD_NUMBER_MASK.length else NUMBER_MASK.length)) {
            if ((if (masked) CARD_NUMBER_MASK else NUMBER_MASK)[i] == ' ') {
                editable.insertAt(i, " ")
            }
            i++
        }
    }

    override fun reformat(editable: FormattedTextInput.FormatEditable) {
        var i = 0
        while (i < editable.length) {
            if (editable[i] == ' ') {
                editable.delete(i, i+1)
                continue
            }
            i++
        }
    }

    companion object {
        private const val CARD_NUMBER_MASK = "**** **** **** ****"
        private const val NUMBER_MASK = "**** **** **** **** **"
    }

    private val maskLength: Int

    init {
        var length = 0
        val mask = if (masked) CARD_NUMBER_MASK else NUMBER_MASK
        for (i in 0 until mask.length) {
            if (mask[i] == '*') {
                length++
            }
        }
        maskLength = length
    }
}
