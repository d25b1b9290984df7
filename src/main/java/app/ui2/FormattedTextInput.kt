/*
 * Attaches a pluggable Formatter to an EditText so that the text is reformatted as the user types,
 * while the cursor position and a length limit are kept. attach first strips any other instance
 * from the same field, formats the current text once, and then registers one FormatWatcher as both
 * an InputFilter and a TextWatcher. For each edit, the filter runs first and can rewrite or trim
 * the inserted part. afterTextChanged then reformats the whole field, behind an applying flag that
 * is cleared on a later posted message. BuilderEditable and RangedEditable move tracked Range
 * markers through every replace or delete, so positions survive formatting.
 */
package app.ui2

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.max

/**
 * An instance serves at most one field at a time. A second attach throws, and detach is done
 * through FormatWatcherDetacher.
 */
class FormattedTextInput(val formatter: Formatter) {

    /**
     * Both fields are non-null only while attached. FormatWatcherDetacher sets them back to null.
     */
    var editText: EditText? = null
    var watcher: FormatWatcher? = null

    /** The same as [attach], under the name the registration screen calls it by. */
    fun installOn(editText: EditText) = attach(editText)

    /** Attaches to the field, as [attach]; the name the me2me transfer screen calls. */
    fun attachTo(editText: EditText) = attach(editText)

    fun attach(editText: EditText) {
        // error() throws IllegalStateException when this instance is already bound to a field.
        if (this.editText != null) {
            error("already applied")
        }
        // Any instance already on this field is detached first, so two formatters never stack
        // filters and watchers.
        FormatWatcherDetacher.detach(editText)
        // The first pass runs with the insert hook and the length cut, so text that was present
        // before attaching is treated as if it had been typed.
        editText.applyFormatting(checkText = true, limitLength = true)
        formatter.onAttached(editText)
        val watcher = FormatWatcher(owner = this, editText = editText, formatter = formatter)
        editText.addTextChangedListener(watcher)
        // The watcher is appended to the existing filters, which then still run before it.
        editText.filters = editText.filters + watcher
        this.editText = editText
        this.watcher = watcher
    }

    /**
     * Formats a copy of the text and writes it back in two pieces around a tracked cursor.
     * Range(0, cursor) follows the text before the cursor through every edit. For example, with
     * "12345", the cursor at 5 and a formatter calling insertAt(3, " "), the end moves to 6, so
     * "123 45" replaces [0,5) and nothing follows.
     */
    fun EditText.applyFormatting(checkText: Boolean, limitLength: Boolean) {
        val rawText = text
        // selectionStart is -1 when there is no selection, so the value is clamped to 0.
        val cursor = selectionStart.coerceAtLeast(0)
        val selection = Range(0, cursor)
        val editable = BuilderEditable(StringBuilder(rawText), selection)
        if (checkText) {
            // The whole current text is offered to the insert hook as if it were inserted at
            // position 0.
            formatter.onBeforeInsert(
                source = rawText,
                insertPos = 0,
                text = editable
            )
        }
        formatter.reformat(editable)
        if (limitLength) {
            // A null maximum means no limit. The deletion shrinks the range, so the cursor never
            // points past the cut.
            val maxLength = formatter.getMaxLength() ?: Int.MAX_VALUE
            if (editable.length > maxLength) {
                editable.delete(maxLength, editable.length)
            }
        }
        // format runs after reformat and the length cut, and is only given this BuilderEditable
        // copy.
        formatter.format(editable)
        // Write back the text before and after the cursor separately to keep the cursor in place
        val end = selection.end
        rawText.replace(
            0,
            cursor,
            editable.subSequence(0, end.coerceAtMost(editable.length)).toString()
        )
        // After the first replace the field's length can change, so the split point is clamped to
        // it.
        val cursorEnd = end.coerceAtMost(rawText.length)
        rawText.replace(
            cursorEnd,
            rawText.length,
            editable.subSequence(end.coerceAtMost(editable.length), editable.length).toString()
        )
    }

    /**
     * Hooks in the order they are called: onAttached after attach and after each watcher pass,
     * onBeforeInsert for inserted text, reformat on the full text, then the optional length cut
     * and format.
     */
    abstract class Formatter {

        open fun onAttached(editText: EditText) {
        }

        /**
         * Returning true makes the filter replace the typed text with the version the hook edited
         * in text, even when the length is under the limit.
         */
        open fun onBeforeInsert(source: CharSequence, insertPos: Int, text: BuilderEditable): Boolean {
            return false
        }

        abstract fun reformat(text: FormatEditable)

        abstract fun format(text: BuilderEditable)

        open fun getMaxLength(): Int? {
            return null
        }
    }

    object FormatWatcherDetacher {

        // Removes the filter and watcher of any instance already attached to this field
        fun detach(editText: EditText) {
            // The filters array is cloned first, so removing a watcher from a field does not
            // disturb the loop. Each watcher's owner loses its filter and listener, its live text
            // is reformatted in place with no ranges, and both of its fields are cleared.
            editText.filters.clone().forEach { filter ->
                if (filter is FormatWatcher) {
                    filter.owner.apply {
                        this.editText?.apply {
                            filters = filters?.filter { it != watcher }?.toTypedArray()
                        }
                        this.editText?.removeTextChangedListener(watcher)
                        this.editText?.text?.let { RangedEditable(it) }?.let(formatter::reformat)
                        this.editText = null
                        this.watcher = null
                    }
                }
            }
        }
    }

    class FormatWatcher(
        val owner: FormattedTextInput,
        val editText: EditText,
        val formatter: Formatter,
    ) : InputFilter,
        TextWatcher {

        /**
         * filter sets these two for the afterTextChanged call that follows: whether the edit
         * deleted one character and where the cursor was.
         */
        var deleting: Boolean = false
        var applying: Boolean = false

        var selectionStart = 0

        override fun afterTextChanged(seq: Editable) {
            // The write-back in applyFormatting fires this watcher and the filter again. The flag
            // turns those re-entrant calls into no-ops.
            if (applying) {
                return
            }
            applying = true
            owner.apply {
                this@FormatWatcher.editText.applyFormatting(checkText = false, limitLength = false)
            }
            // After a single-character delete, if the cursor has not ended up left of the recorded
            // position, it moves to one before it. For example, a recorded 4 sets the cursor to 3.
            if (deleting && selectionStart <= editText.selectionStart) {
                editText.setSelection(
                    max(0, selectionStart - 1)
                )
            }
            formatter.onAttached(editText)
            // The flag is only cleared when the posted message runs. Until then the filter and
            // this watcher both skip any edit.
            editText.post { applying = false }
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            destStart: Int,
            destEnd: Int,
        ): CharSequence? {
            // A null result keeps the edit as it is.
            if (applying) {
                return null
            }
            selectionStart = editText.selectionStart
            // An empty replacement over one char, or over a high/low surrogate pair, counts as a
            // deletion. Removing a longer span does not.
            deleting =
                start == end && ((destEnd - destStart == 1) || (destEnd - destStart == 2 && Character.isHighSurrogate(dest[destStart])))
            val modifiedString = StringBuilder(source.subSequence(start, end))
            val editable = BuilderEditable(modifiedString)
            val triggered = formatter.onBeforeInsert(source = dest, insertPos = destStart, text = editable)
            // Builds the text the field would hold after the edit, with a range marking the
            // inserted part so that reformat can move it.
            val compareString = StringBuilder(dest.subSequence(0, destStart))
            compareString.append(modifiedString)
            compareString.append(dest.subSequence(destEnd, dest.length))
            val range = Range(destStart, destStart + modifiedString.length)
            val textToFormat = BuilderEditable(compareString, range)
            formatter.reformat(textToFormat)
            val maxLength = formatter.getMaxLength() ?: Int.MAX_VALUE
            // The filter only changes the inserted part, taken from the reformatted text. The rest
            // of dest is left for afterTextChanged to reformat. For example, with maxLength 10, 12
            // chars in total and a 3-char insert, cut is 1 and one char is kept. A cut of 0 or
            // less rejects the insert, and a high surrogate at the cut point is dropped along with
            // its pair.
            return if (triggered || compareString.length > maxLength) {
                val afterFormat = compareString.subSequence(range.start, range.end)
                if (compareString.length > maxLength) {
                    // Cut the inserted part so the whole text fits, without splitting a surrogate pair
                    val cut = afterFormat.length - (compareString.length - maxLength)
                    if (cut <= 0) ""
                    else afterFormat.subSequence(
                        0,
                        if (Character.isHighSurrogate(afterFormat[cut - 1])) cut - 1 else cut
                    )
                } else afterFormat
            } else {
                null
            }
        }

        override fun beforeTextChanged(seq: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(seq: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Holds a start and end index that are moved by adjust, insertAt and delete as the text they
     * point into changes.
     */
    class Range(
        var start: Int,
        var end: Int,
    ) {

        // Shifts or stretches the range after [replaceStart, replaceEnd) was replaced by newLength chars
        fun adjust(
            replaceStart: Int,
            replaceEnd: Int,
            newLength: Int,
        ) {
            // A replacement wholly after the range leaves it unchanged. A replacement wholly
            // before it shifts both ends: for [5,7) with [1,3) replaced by 4 chars, the delta is 2
            // and the result is [7,9).
            if (end <= replaceStart) {
                return
            }
            if (start >= replaceEnd) {
                val delta = newLength - (replaceEnd - replaceStart)
                start += delta
                end += delta
                return
            }
            // For an overlap, an end past the replaced span grows by the delta, and an end inside
            // it snaps to the end of the new text. A start at or after replaceStart is pulled back
            // to replaceStart.
            end = if (end >= replaceEnd) {
                end + (newLength - (replaceEnd - replaceStart))
            } else {
                replaceStart + newLength
            }
            if (start >= replaceStart) {
                start = replaceStart
            }
        }
    }

    class BuilderEditable(
        val builder: StringBuilder,
        vararg val ranges: Range,
    ) : FormatEditable {

        /**
         * A range starting exactly at pos stays put, while an end at pos grows. So Range(0,3) with
         * insertAt(3, " ") becomes (0,4), and the insert joins the text before it.
         */
        fun insertAt(pos: Int, text: String) {
            builder.insert(pos, text)
            ranges.forEach { range ->
                val newLength = text.length
                if (range.start > pos) {
                    range.start += newLength
                }
                if (range.end >= pos) {
                    range.end += newLength
                }
            }
        }

        override val length: Int
            get() = builder.length

        override fun get(index: Int): Char {
            return builder[index]
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return builder.subSequence(startIndex, endIndex)
        }

        override fun toString(): String {
            return builder.toString()
        }

        override fun replace(
            start: Int,
            end: Int,
            s: String,
        ) {
            // Every tracked range is adjusted, so callers keep valid positions after any replace.
            builder.replace(start, end, s.toString())
            ranges.forEach { range ->
                range.adjust(start, end, s.length)
            }
        }

        /**
         * Positions inside the deleted span collapse to its start, and positions after it shift
         * left by its length. For example, (2,8) with delete(4,6) becomes (2,6).
         */
        override fun delete(start: Int, end: Int) {
            builder.delete(start, end)
            ranges.forEach { range ->
                if (range.start > start) {
                    range.start = when {
                        range.start < end -> start
                        else -> range.start - (end - start)
                    }
                }
                if (range.end > start) {
                    range.end = when {
                        range.end < end -> start
                        else -> range.end - (end - start)
                    }
                }
            }
        }
    }

    /**
     * Applies the same range bookkeeping to a live Editable, so the formatter's edits go straight
     * into the field's text.
     */
    class RangedEditable(
        val editable: Editable,
        vararg val ranges: Range,
    ) : FormatEditable {

        override val length: Int
            get() = editable.length

        override fun get(index: Int): Char {
            return editable[index]
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return editable.subSequence(startIndex, endIndex)
        }

        override fun toString(): String {
            return editable.toString()
        }

        override fun replace(
            start: Int,
            end: Int,
            s: String,
        ) {
            editable.replace(start, end, s)
            ranges.forEach { range ->
                range.adjust(start, end, s.length)
            }
        }

        override fun delete(start: Int, end: Int) {
            editable.delete(start, end)
            ranges.forEach { range ->
                if (range.start > start) {
                    range.start = when {
                        range.start < end -> start
                        else -> range.start - (end - start)
                    }
                }
                if (range.end > start) {
                    range.end = when {
                        range.end < end -> start
                        else -> range.end - (end - start)
                    }
                }
            }
        }
    }

    /**
     * The minimal writable text that reformat receives, so it can work on a StringBuilder copy or
     * on the field's own Editable.
     */
    interface FormatEditable : CharSequence {

        fun replace(start: Int, end: Int, s: String)

        fun delete(start: Int, end: Int)
    }
}
