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

    /** [value] as the number it holds, under the name the credit request's fourth step reads its amount fields by. */
    @Suppress("UNCHECKED_CAST")
    val liveData: LiveData<Number?> get() = value as LiveData<Number?>
}
