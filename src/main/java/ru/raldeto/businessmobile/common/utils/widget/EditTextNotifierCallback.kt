/*
 * Implements EditingFinishedNotifier.Callback for EditingFinishedNotifierEditText. Each of the
 * five calls goes, with the same arguments and the wrapped view, to the matching superOn function
 * of that class.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.graphics.Rect
import android.view.KeyEvent

internal class EditTextNotifierCallback(
        private val editText: EditingFinishedNotifierEditText
) : EditingFinishedNotifier.Callback {

    override fun onDetached() {
        EditingFinishedNotifierEditText.superOnDetachedFromWindow(editText)
    }

    /**
     * The returned Boolean becomes the result of EditingFinishedNotifier.onKey.
     */
    override fun onKey(keyCode: Int, event: KeyEvent) = EditingFinishedNotifierEditText.superOnKeyDown(editText, keyCode, event)

    override fun onEditorAction(actionId: Int) {
        EditingFinishedNotifierEditText.superOnEditorAction(editText, actionId)
    }

    override fun onAttached() {
        EditingFinishedNotifierEditText.superOnAttachedToWindow(editText)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        EditingFinishedNotifierEditText.superOnFocusChanged(editText, focused, direction, previouslyFocusedRect)
    }

}
