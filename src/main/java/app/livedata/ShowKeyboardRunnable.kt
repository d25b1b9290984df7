/*
 * Asks for the soft keyboard on the given view with the SHOW_IMPLICIT flag, wrapped as a Runnable
 * so it can be posted to run later.
 */
package app.livedata

import android.view.View
import android.view.inputmethod.InputMethodManager

internal class ShowKeyboardRunnable(private val inputMethodManager: InputMethodManager, private val view: View) : Runnable {
        override fun run() {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
