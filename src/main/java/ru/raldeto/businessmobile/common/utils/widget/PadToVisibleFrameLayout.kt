/*
 * A FrameLayout that schedules VisibleFrameUpdater for the next animation frame after attach and
 * cancels it on detach.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui2.VisibleFrameUpdater

class PadToVisibleFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs, 0
) {

    private val padRunnable = VisibleFrameUpdater(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops a repeated attach from queuing the runnable twice.
        removeCallbacks(padRunnable)
        postOnAnimation(padRunnable)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(padRunnable)
        super.onDetachedFromWindow()
    }

}
