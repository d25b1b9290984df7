/*
 * A SeekBar that mirrors an IntEditText. Its range is the field's max minus min (100 and 0 when
 * unset) and its progress is the field's value offset by min. A text watcher on the field and a
 * seek listener on the bar keep the two in step.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.idamobile.android.RaldeTo.R
import app.ui2.PairedSeekBarListener
import app.ui2.PairedSeekBarTextWatcher

class IntPairedSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(
    context, attrs, R.attr.seekBarStyle
) {
    var intValueStep: Int = 1

    /**
     * syncWithEditText runs once before the new field is stored, against the old one, and once
     * more, posted, with the new field.
     */
    var intEditText: IntEditText? = null
        set(value) {
            // The listener is moved from the old field to the new one.
            field?.removeTextChangedListener(textWatcher)
            syncWithEditText()
            field = value
            value?.addTextChangedListener(textWatcher)
            post(::syncWithEditText)
        }

    /**
     * With min 10, max 50 and value 25, max becomes 40 and progress 15; an empty field gives
     * progress -min, which ProgressBar clamps into its range.
     */
    fun syncWithEditText() {
        val max = intEditText?.max ?: 100
        val min = intEditText?.min ?: 0

        val maxProgress = max - min
        this.max = maxProgress

        val progress = intEditText?.intValue ?: 0
        setProgress(progress - min)
    }

    private val textWatcher = PairedSeekBarTextWatcher(this)

    init {
        setOnSeekBarChangeListener(PairedSeekBarListener(this))

        context.obtainStyledAttributes(attrs, R.styleable.IntPairedSeekBar)
            .also {
                // Index 0 holds the step; the default is 1.
                intValueStep = it.getInt(0, 1)
            }.recycle()
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
