package app.cells

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A form input as a layout binds it: the input [value], the [error] message shown under it (null
 * when there is none), and the action that checks the input when the user finishes editing (run).
 */
class CellValue(
    @JvmField val value: MutableLiveData<*>,
    @JvmField val error: LiveData<String?>,
    private val onEditFinished: () -> Unit
) : Runnable {

    override fun run() = onEditFinished()
}
