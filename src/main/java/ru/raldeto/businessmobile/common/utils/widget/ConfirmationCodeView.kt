/*
 * Draws a numeric code field as five rounded cells with one digit centered in each, replacing the
 * normal EditText rendering. init reads the cell size from attributes, loads the colors and limits
 * input to cellCount digits. It also hides the system cursor and background. onDraw spreads the
 * cells over the full width with equal gaps, draws the digits and then, if customCursorVisible is
 * set, draws a vertical line in the first empty cell. A one-second interval subscription feeds
 * ConfirmationToggleConsumer; it is started in init, restarted on attach when none is held, and
 * disposed on detach. cellColorSchemeDefault switches between the normal and the wrong-code
 * colors.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import app.torsafen.ioMainObservable
import app.ui2.ConfirmationToggleConsumer
import java.util.concurrent.TimeUnit

class ConfirmationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {
    
    private val cellCount = 5

    /**
     * A null value means no ticker is held, which is the condition onAttachedToWindow checks
     * before subscribing again.
     */
    private var cursorClearSubscription: Disposable? = null

    internal var cursorColor = 0

    var customCursorVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Setting true disposes the running ticker and makes onAttachedToWindow skip subscribing;
     * setting false does not start a new one by itself.
     */
    var clearCursorColorObservable: Boolean = false
        set(value) {
            field = value
            if (value) {
                cursorClearSubscription?.dispose()
                cursorClearSubscription = null
            }
        }

    /**
     * true draws with cellBackgroundColor and textColor, false with wrongCellBackgroundColor and
     * wrongTextColor; invalidate makes the change visible at once.
     */
    var cellColorSchemeDefault = true
        set(value) {
            field = value
            invalidate()
        }

    // Reused for every cell on each draw
    private val cellRect = RectF()

    private val paint = Paint()

    private val typeface: Typeface = Typeface.create("Sans-Serif-Medium", Typeface.BOLD)

    private var cellWidth = 0f

    private var cellHeight = 0f

    private var cellCornerRadius = 0f

    private var textColor = 0

    private var wrongTextColor = 0

    var cellBackgroundColor = 0

    private var wrongCellBackgroundColor = 0

    internal var accentColor = 0

    /**
     * Both overrides are empty, so the framework's view state saving neither stores nor restores
     * the typed code.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {}

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After onDetachedFromWindow the field is null again, so a reattached view gets a fresh
        // ticker; the ticker from init is not duplicated because the field is still set.
        if (cursorClearSubscription == null && !clearCursorColorObservable) {
            cursorClearSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil { it >= 100000 }
                .ioMainObservable()
                .subscribe(
                    ConfirmationToggleConsumer<Long>(this)
                )
        }
    }

    override fun onDetachedFromWindow() {
        cursorClearSubscription?.dispose()
        cursorClearSubscription = null
        super.onDetachedFromWindow()
    }

    /**
     * Cell i spans x from i * (gap + cellWidth) to that plus cellWidth, with full height. With
     * width 500 and cellWidth 80, gap is 25 and cell 2 spans 210 to 290.
     */
    private fun drawCells(gap: Float, color: Int, canvas: Canvas) {
        with(paint) {
            setColor(color)
            for (i in 0 until cellCount) {
                cellRect.set(
                    gap * i + cellWidth * i, 0f,
                    gap * i + cellWidth * (i + 1), cellHeight
                )
                canvas.drawRoundRect(cellRect, cellCornerRadius, cellCornerRadius, this)
            }
        }
    }

    /**
     * x is the right edge of cell i, and subtracting half a cell gives its center (250 for cell 2
     * above). The baseline cellHeight / 2 - (descent + ascent) / 2 centers the glyph vertically.
     * textIndex advances in step with i.
     */
    private fun drawText(gap: Float, color: Int, canvas: Canvas) {
        text?.let { text ->
            var i = 0
            var textIndex = 0
            while (i < text.length) {
                val char = text[i]
                val x = gap * textIndex + cellWidth * (i + 1)
                with(paint) {
                    setColor(color)
                    textSize = cellHeight / 3
                    setTypeface(typeface)
                    textAlign = Paint.Align.CENTER
                    canvas.drawText(
                        char.toString(), x - cellWidth / 2f, cellHeight / 2f - (descent() + ascent()) / 2f, this
                    )
                }
                ++textIndex
                ++i
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // There are cellCount - 1 gaps between cells; if width is less than the combined cell
        // widths, gap turns negative and the cells overlap.
        val gap = (width - cellWidth * cellCount) / (cellCount - 1)
        if (cellColorSchemeDefault) {
            drawCells(gap, cellBackgroundColor, canvas)
        } else {
            drawCells(gap, wrongCellBackgroundColor, canvas)
        }
        if (cellColorSchemeDefault) {
            drawText(gap, textColor, canvas)
        } else {
            drawText(gap, wrongTextColor, canvas)
        }
        if (customCursorVisible) {
            with(paint) {
                setColor(cursorColor)
                strokeWidth = 6f
                // The cursor sits in the cell after the last digit. With two digits, cellWidth 80
                // and gap 25, l = 50 + 240 - 40 = 250, the center of the third cell.
                val index = text?.length ?: 0
                // The line runs from two thirds of the cell height up to one third.
                val ctVerticalGap = cellHeight / 3
                val t0 = cellHeight - ctVerticalGap
                val t1 = ctVerticalGap
                val l = gap * index + cellWidth * (index + 1) - (cellWidth / 2)
                canvas.drawLine(l, t0, l, t1, this)
            }
        }
    }

    init {
        // Ticks every second until the counter reaches 100000
        cursorClearSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil { it >= 100000 }
            .ioMainObservable()
            .subscribe(
                ConfirmationToggleConsumer<Long>(this)
            )
        setBackground(null)
        // The length filter keeps the text no longer than the number of cells drawn, so every
        // digit has a cell.
        setFilters(arrayOf(InputFilter.LengthFilter(cellCount)))
        setCursorVisible(false)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        with(paint) {
            setStyle(Paint.Style.FILL)
            setAntiAlias(true)

            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfirmationCodeView)
            // The styleable indexes are 2 for width, 0 for height and 1 for corner radius; an
            // attribute that is missing yields -1.
            cellWidth = typedArray.getDimension(2, -1f)
            cellHeight = typedArray.getDimension(0, -1f)
            cellCornerRadius = typedArray.getDimension(1, -1f)
            typedArray.recycle()

            textColor = ContextCompat.getColor(context, R.color.black_arsenic)
            wrongTextColor = ContextCompat.getColor(context, R.color.paint_sunset)
            cellBackgroundColor = ContextCompat.getColor(context, R.color.grey_aquahaze)
            wrongCellBackgroundColor = ContextCompat.getColor(context, R.color.cell_bg_wrong_color)
            accentColor = ContextCompat.getColor(context, R.color.paint_cerulean)
        }
    }
}
