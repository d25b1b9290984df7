/*
 * Draws a horizontal pill-shaped gauge: a rounded background bar over the padded area and a
 * foreground bar whose width is value times that width. Setting value or either color redraws the
 * view, and three styleable entries give the initial values.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.idamobile.android.RaldeTo.R
import kotlin.math.max
import kotlin.properties.Delegates

class SimpleGaugeView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    var value by Delegates.observable(0f) { _, _, _ -> invalidate() }
    var colorBg by Delegates.observable(Color.GRAY) { _, _, _ -> invalidate() }
    var colorFg by Delegates.observable(Color.BLACK) { _, _, _ -> invalidate() }

    private val bounds = RectF()
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Index 2 gives value; indices 0 and 1 give the background and foreground colors.
        with(context.obtainStyledAttributes(attrs, R.styleable.SimpleGaugeView)) {
            value = getFloat(2, 0f)
            colorBg = getColor(0, Color.GRAY)
            colorFg = getColor(1, Color.BLACK)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bgPaint.color = colorBg
        fgPaint.color = colorFg

        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()

        with(bounds) {
            set(left, top, right, bottom)

            // Half the bar's height makes the ends fully round. In a 200 by 20 area, value 0.5
            // fills 100, while 0.05 would give 10 and is raised to 20.
            val radius = height() / 2f
            canvas.drawRoundRect(bounds, radius, radius, bgPaint)

            // the filled part is never narrower than a full circle
            set(left, top, left + max(value * (right - left), radius * 2f), bottom)
            canvas.drawRoundRect(bounds, radius, radius, fgPaint)
        }
    }
}
