/*
 * A numeric field that holds an optional Int kept within min, max and a step. The intValue getter
 * parses the text with spaces removed. The setter clamps the value, rounds it down to the step and
 * rewrites the text only when the value changes. Clamping runs when min or max is set, after an
 * editor action and on focus change; focus change also fills an empty field when forbidNull is set
 * and normalises the text. init applies the styled attributes and adds IntLimitInputFilter. A tap
 * on a field with no selection range selects all of its text.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import com.idamobile.android.RaldeTo.R
import uiutils.ViewUtils
import app.ui2.IntLimitInputFilter
import app.ui2.PrefixPostfixEditText

class IntEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : PrefixPostfixEditText(
    context, attrs, R.attr.editTextStyle
) {
    private var selectAllOnTouch = false

    /**
     * Reassigning text after clamping refreshes the text with the current value; the max setter
     * does the same.
     */
    var min: Int? = null
        set(value) {
            field = value
            clampToMin()
            text = text
        }

    var max: Int? = null
        set(value) {
            field = value
            clampToMax()
            text = text
        }

    var forbidNull: Boolean = false

    var intValueStep: Int? = null

    /**
     * "1 000" parses to 1000; empty or non-numeric text gives null.
     */
    var intValue: Int?
        get() = text?.toString()?.replace(" ", "")?.toIntOrNull()
        set(value) {
            // A null value clears the field only if it currently holds a number, so unparsable
            // text is left as it is.
            if (value == null) {
                if (intValue != null)
                    setText("")
                return
            }

            var newValue: Int = value

            min?.run {
                if (newValue < this)
                    newValue = this
            }
            max?.run {
                if (newValue > this)
                    newValue = this
            }
            // The value is rounded toward zero: 17 with step 5 becomes 15, but -17 gives temp -15
            // and a difference of -2, so it stays -17.
            intValueStep?.run {
                val temp = newValue / this * this
                if (newValue - temp > 0) {
                    newValue = temp
                }
            }

            // Writing the text only on a change avoids needless setText calls, which would fire
            // text watchers and reset the cursor.
            if (intValue == null || intValue != newValue) {
                setText(newValue.toString())
            }
        }

    /**
     * Always number plus decimal flag, whatever input type was set elsewhere.
     */
    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * An empty field counts as equal to max, so it stays empty instead of being filled; clampToMin
     * works the same way with min.
     */
    fun clampToMax() {
        max?.let { max ->
            val value = intValue ?: max
            if (value > max)
                intValue = max
        }
    }

    fun clampToMin() {
        min?.let { min ->
            val value = intValue ?: min
            if (value < min)
                intValue = min
        }
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)

        clampToMin()
        clampToMax()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // With forbidNull, leaving the field empty makes it min, or 0 if there is no min.
        if (intValue == null && forbidNull) {
            intValue = min ?: 0
        }

        clampToMin()
        clampToMax()

        // Normalises the text to the parsed value, for example "007" to "7" or "1 000" to "1000".
        if (text?.isNotEmpty() == true && intValue.toString() != text.toString())
            setText(intValue.toString())

        intValue?.let { intValue ->
            intValueStep?.let { intValueStep ->
                val temp = (intValue / intValueStep) * intValueStep
                if (intValue - temp > 0) {
                    this.intValue = temp
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        ViewUtils.handleTouch(this)

        // Remembers on touch down whether there was no selection range; posting selectAll lets it
        // run after super has placed the cursor.
        if (event.action == MotionEvent.ACTION_DOWN)
            selectAllOnTouch = selectionEnd == selectionStart

        if (event.action == MotionEvent.ACTION_UP && selectAllOnTouch)
            post { selectAll() }

        return super.onTouchEvent(event)
    }

    init {
        // intValue is set before min and max, so the min and max setters clamp the initial value
        // afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.IntEditText)
            .also {
                if (it.hasValue(3)) {
                    intValue = it.getInt(3, DEFAULT_INT)
                }
                if (it.hasValue(2)) {
                    min = it.getInt(2, Int.MIN_VALUE)
                }
                if (it.hasValue(1)) {
                    max = it.getInt(1, Int.MAX_VALUE)
                }
                if (it.hasValue(0)) {
                    forbidNull = it.getBoolean(0, false)
                }
            }.recycle()

        // += appends to the existing filters and keeps any that were already set.
        filters += IntLimitInputFilter(this)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
