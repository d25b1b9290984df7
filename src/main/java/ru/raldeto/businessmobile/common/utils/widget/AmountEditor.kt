/*
 * Makes an EditText act as an amount field. It accepts only digits and a comma, groups the integer
 * part in threes with spaces, appends an optional currency suffix and can dim the fraction and
 * suffix with an alpha span. Each edit passes the input filter, then afterTextChanged rebuilds the
 * grouping in formatThousands and parses the text into parsedValue. normalizeText runs when
 * editing finishes and when options change. The formatting and normalizing flags are shared
 * guards, so the class's own edits don't re-enter the filter and watcher logic.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import app.ui2.AlphaSpan
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry.EditingFinishedListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

/**
 * As an EditingFinishedNotifier subclass it inherits the listener registry and the focus, key and
 * keyboard triggers; initialize hooks normalizeText into them.
 */
internal class AmountEditor : EditingFinishedNotifier {
    private val editText: EditText
    private val callback: Callback
    /**
     * This flag and formatting below are set only while normalizeText or formatThousands run; the
     * filter, the watcher and formatThousands check them to skip the class's own edits.
     */
    var normalizing = false
        private set
    var formatting = false
        private set
    private var parsedValue: Double? = null
    private var changeListener: InverseBindingListener? = null
    private var currencySymbol: String? = null
    private var stripFraction = false
    private var allowEmpty = false
    private var fractionSpan: AlphaSpan? = null
    private var scale = 1f

    companion object {
        @JvmField val DIGITS = "0123456789".toCharArray()
        @JvmStatic val SEPARATORS = ",.".toCharArray()
        /**
         * Two decimals, a comma separator and no grouping, independent of device locale: 1234.5
         * becomes "1234,50".
         */
        val FORMAT = DecimalFormat("0.${"0".repeat(2)}",
            DecimalFormatSymbols.getInstance(Locale.ROOT).apply { decimalSeparator = ',' })

        /**
         * Keeps digits, comma, dot and signs, so group spaces and suffix letters vanish, then
         * reads commas as dots: "1 234,50" gives 1234.5. Null gives null, as does text that
         * doesn't form one number, such as "1,2,3".
         */
        fun parseAmount(sequence: CharSequence?): Double? = sequence?.let { seq ->
            val dotSeq = seq.fold(StringBuilder()) { sb, ch ->
                when (ch) {
                    in DIGITS, in SEPARATORS, in "-+" -> sb.append(ch)
                }
                sb
            }.toString().replace(',', '.')
            dotSeq.toDoubleOrNull()
        }
    }

    constructor(view: EditText, callback: Callback) : super(view, callback) {
        this.editText = view
        this.callback = callback
    }

    fun initialize(attrs: AttributeSet?) {
        addListener(object : EditingFinishedListener {
            override fun onEditingFinished(editText: EditText) {
                normalizeText()
            }
        })
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        if (!editText.isInEditMode) {
            // Added after any existing filters. While a guard flag is set it returns null, which
            // accepts the class's own inserts unchanged; otherwise typed or pasted text keeps only
            // digits and commas.
            editText.filters = editText.filters + InputFilter { source, start, end, _, _, _ ->
                if (formatting || normalizing) null
                else source.subSequence(start, end).filter { it in DIGITS || it == ',' }
            }
        }
        editText.setSingleLine()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!normalizing && !formatting) {
                    formatThousands()
                    val v: Double? = parseAmount(editText.text)
                    // Regrouping alone leaves the number equal, so the binding hears only real
                    // value changes, such as a typed digit.
                    if (parsedValue != v) {
                        parsedValue = v
                        changeListener?.onChange()
                    }
                }
            }
        })

        if (null != attrs) {
            // Styleable indices 3, 0, 2 and 1 feed scale, currency symbol, stripFraction and
            // allowEmpty; each reformats only if it differs from the current value.
            with(editText.context.obtainStyledAttributes(attrs, R.styleable.AmountEditor)) {
                setScale(getFloat(3, 1f))
                setCurrencySymbol(getString(0))
                val stripFraction = getBoolean(2, false)
                if (this@AmountEditor.stripFraction != stripFraction) {
                    this@AmountEditor.stripFraction = stripFraction
                    formatThousands()
                    normalizeText()
                }
                val allowEmpty = getBoolean(1, false)
                if (this@AmountEditor.allowEmpty != allowEmpty) {
                    this@AmountEditor.allowEmpty = allowEmpty
                    formatThousands()
                }
                recycle()
            }
        }
    }

    fun setCurrencySymbol(symbol: String?) {
        if (currencySymbol != symbol) {
            currencySymbol = symbol
            formatThousands()
            normalizeText()
        }
    }

    /**
     * Writes the absolute value with FORMAT, so -1234.5 shows as "1234,50", and the watcher then
     * regroups it and updates parsedValue. Null clears the text. A value equal to parsedValue
     * leaves the text untouched.
     */
    fun setAmount(value: Double?) {
        if (value != parsedValue) {
            editText.setText(value?.let { FORMAT.format(abs(it)) })
        }
    }

    /**
     * Deletes every character other than digits and commas, including old spaces and the old
     * suffix, then rebuilds it: a leading comma gets a 0, and groups and suffix are reinserted.
     * Empty text gets no suffix unless allowEmpty is set.
     */
    private fun formatThousands() {
        if (normalizing || formatting) return

        formatting = true

        editText.text?.also { text ->
            var index = 0
            while (index < text.length) {
                if (text[index] in DIGITS || text[index] == ',') {
                    index++
                } else {
                    text.delete(index, index + 1)
                }
            }
            if (text.isNotEmpty() || allowEmpty) {
                if (text.startsWith(',')) {
                    text.insert(0, "0")
                }

                // separate groups of three integer digits with spaces
                for (i in generateSequence(getDecimalIndex(text) - 3) { it - 3 }.takeWhile { it > 0 }) {
                    // Indices run leftwards from the decimal index in steps of three and are
                    // inserted right to left, which keeps the earlier ones valid: "1234567,5" has
                    // index 7, giving 4 then 1, and becomes "1 234 567,5".
                    text.insert(i, " ")
                }
                text.insert(text.length, getSuffix())
            }
        }

        updateFractionSpan()
        fixSelection(true)

        formatting = false
    }

    // applies the scale span to everything from the decimal separator to the end
    private fun updateFractionSpan() {
        val text = editText.text ?: return

        // When scale differs from the current span's alpha (1 when there is no span), the old span
        // is removed and replaced; scale 1 leaves none and the method stops.
        val oldAlpha = (fractionSpan?.alpha ?: 1f)
        if (oldAlpha != scale) {
            fractionSpan?.also { text.removeSpan(it) }
            fractionSpan = if (scale == 1f) null else AlphaSpan(scale)
        }
        val span = fractionSpan ?: return
        // Starts at the comma, or at the number end when there is none, so that only the suffix is
        // covered; in "1 234,50 EUR" it spans from 5 to the end.
        val fractionStart = min(text.indexOf(',').let { if (it < 0) text.length else it }, getNumberEnd(text)).let { if (it >= 0) it else 0 }
        val fractionEnd = text.length

        if (fractionStart >= text.length) {
            text.removeSpan(span)
        } else {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            if (start != fractionStart || end != fractionEnd) {
                text.removeSpan(span)
                text.setSpan(span, fractionStart, fractionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun getNumberEnd(value: Editable) = if (value.endsWith(getSuffix())) {
        value.length - getSuffix().length
    } else {
        value.length
    }

    /**
     * Removes leading zeros but keeps one digit ("007,5" becomes "7,5", and "0,5" stays). With
     * stripFraction, an empty or all-zero fraction goes with its comma ("12,00" becomes "12");
     * otherwise a short fraction is padded ("12," becomes "12,00"). The value is unchanged, so
     * parsedValue stays in step even though the watcher skips these edits.
     */
    fun normalizeText() {
        val text = editText.text ?: return

        normalizing = true

        while (text.subSequence(0, getDecimalIndex(text)).startsWith('0') && text.subSequence(0, getDecimalIndex(text)).length > 1) {
            text.delete(0, 1)
        }
        if (stripFraction) {
            val fraction = text.subSequence(text.indexOf(',').let { if (it < 0) getNumberEnd(text) else it + 1 }, getNumberEnd(text))
            if (fraction.isEmpty()) {
                text.delete(getDecimalIndex(text), getNumberEnd(text))
            } else if (fraction.all { it == '0' }) {
                text.delete(getDecimalIndex(text), getNumberEnd(text))
            }
        }
        val fraction = text.subSequence(text.indexOf(',').let { if (it < 0) getNumberEnd(text) else it + 1 }, getNumberEnd(text))
        if (text.indexOf(',') >= 0 && fraction.length < 2) {
            val fractionEnd = getNumberEnd(text)
            text.insert(fractionEnd, "0".repeat(2 - fraction.length))
        }
        updateFractionSpan()

        normalizing = false
    }

    /**
     * Clamps only the selection end to the number end, moving the start along just when it would
     * pass it: in "1 234 EUR" a cursor at 8 moves to 5.
     */
    private fun fixSelection(trimSpace: Boolean) {
        val text = editText.text ?: return
        val s = editText.selectionStart
        var e = editText.selectionEnd
        if (e >= 0 && s >= 0) {
            val fractionEnd = getNumberEnd(text)
            if (e > fractionEnd) {
                e = fractionEnd
            }
            if (trimSpace) {
                // Then backs over spaces, so a cursor right after "1 " sits before the space.
                while (e >= 1 && text[e - 1] == ' ') {
                    --e
                }
            }
            if (e != editText.selectionEnd) {
                editText.setSelection(if (s > e) e else s, e)
            }
        }
    }

    private fun getSuffix(): String = currencySymbol?.trim().let {
        if (it.isNullOrEmpty()) {
            ""
        } else {
            " $it"
        }
    }

    private fun getDecimalIndex(value: Editable) = value.indexOf(',').let {
        if (it < 0) {
            getNumberEnd(value)
        } else {
            it
        }
    }

    fun getAmount() = parsedValue

    fun getCurrencySymbol() = currencySymbol

    fun getStripFraction() = stripFraction

    fun setStripFraction(value: Boolean) {
        if (stripFraction != value) {
            stripFraction = value
            formatThousands()
            normalizeText()
        }
    }

    fun getAllowEmpty() = allowEmpty

    /**
     * Only regroups, which adds or drops the suffix on empty text; no normalization follows.
     */
    fun setAllowEmpty(value: Boolean) {
        if (allowEmpty != value) {
            allowEmpty = value
            formatThousands()
        }
    }

    fun getScale() = scale

    fun getOnChangeListener() = changeListener

    /**
     * Reports the new selection to the superclass, then keeps the cursor out of the suffix.
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int) {
        callback.setSelectionRange(selStart, selEnd)
        fixSelection(false)
    }

    fun setOnChangeListener(value: InverseBindingListener?) {
        changeListener = value
    }

    fun setScale(value: Float) {
        if (scale != value) {
            scale = value
            formatThousands()
        }
    }

    internal interface Callback : EditingFinishedNotifier.Callback {
        fun setText(text: String, type: TextView.BufferType)
        fun setSelectionRange(start: Int, end: Int)
    }
}
