/*
 * Keeps an IntPairedSeekBar's progress on its step grid and copies the value to its paired edit
 * text when the user drags.
 */
package app.ui2

import app.util3.AppUtils
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar

class PairedSeekBarListener(val pairedSeekBar: IntPairedSeekBar) : android.widget.SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser)
            return
        // Snap the progress to the nearest multiple of the step
        val updatedProgress = AppUtils.roundToInt(progress / pairedSeekBar.intValueStep.toDouble()) * pairedSeekBar.intValueStep
        if (updatedProgress != progress)
            pairedSeekBar.progress = updatedProgress

        // The edit text shows progress offset by its min, taken as 0 when null, so progress counts
        // up from the minimum.
        pairedSeekBar.intEditText?.let { it.setIntValue(updatedProgress + (it.min?: 0)) }
    }

    override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {

    }
}
