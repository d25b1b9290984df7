package callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Run a moment after a screen's code input is shown (kind 7: the registration confirm screen):
 * the input takes the focus again and the soft keyboard opens on it. Written from its caller.
 */
class FocusRunnable(
    private val context: Context?,
    private val kind: Int,
    private val view: View?,
) : Runnable {
    override fun run() {
        val input = view ?: return
        input.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
