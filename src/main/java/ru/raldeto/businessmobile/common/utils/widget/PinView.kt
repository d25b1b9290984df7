/*
 * Shows a four-digit PIN as a row of dots instead of text. The first text length dots use the
 * authorized color and radius, and the rest use the unauthorized ones. init limits input to four
 * numeric characters, hides the background and cursor, reads the dot radii from attributes and
 * loads the colors. The empty state overrides keep the framework from saving or restoring the
 * entered digits.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R

class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private val pinCount = 4

    private val paint = Paint()

    private var authorizedDotRadius = 0f

    private var unauthorizedDotRadius = 0f

    private var unauthorizedDotColor = 0

    private var authorizedDotColor = 0

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {}

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {}

    override fun onDraw(canvas: Canvas) {
        val textLength = text?.length ?: 0

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // The width is split into four equal cells with a dot at the center of each; with width
        // 400, cellWidth is 100 and the dots sit at 50, 150, 250 and 350.
        val cellWidth = viewWidth / pinCount

        for (i in 0 until pinCount) {
            val radius: Float

            if (textLength > i) {
                paint.color = authorizedDotColor
                // A negative radius (the -1 used when the attribute is absent) falls back to half
                // the view height, so the dot fills the height.
                radius = authorizedDotRadius.takeIf { it >= 0 } ?: viewHeight / 2
            } else {
                paint.color = unauthorizedDotColor
                radius = unauthorizedDotRadius.takeIf { it >= 0 } ?: viewHeight / 2
            }

            canvas.drawCircle(((i + 1) * cellWidth) - (cellWidth / 2), viewHeight / 2, radius, paint)
        }
    }

    init {
        setBackground(null)
        // The input is limited to pinCount characters, so there are never more digits than dots.
        setFilters(arrayOf(InputFilter.LengthFilter(pinCount)))
        setCursorVisible(false)
        inputType = InputType.TYPE_CLASS_NUMBER
        with(paint) {
            setStyle(Paint.Style.FILL)
            setAntiAlias(true)

            val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.PinView)
            // Index 0 is the filled-dot radius and index 1 the empty-dot radius; both default to
            // -1 when missing.
            authorizedDotRadius = typedArray.getDimension(0, -1f)
            unauthorizedDotRadius = typedArray.getDimension(1, -1f)
            typedArray.recycle()

            unauthorizedDotColor = ContextCompat.getColor(context, R.color.unauthorize_dot_color)
            authorizedDotColor = ContextCompat.getColor(context, R.color.authorize_dot_color)
        }
    }

}
