/*
 * Implements EditingFinishedNotifier.Callback for EditingFinishedNotifierTextInputEditText. Each
 * of the five calls goes, with unchanged arguments and the wrapped view, to the matching superOn
 * function of that class.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.graphics.Rect
import android.view.KeyEvent

internal class TextInputNotifierCallback(
        private val editText: EditingFinishedNotifierTextInputEditText
) : EditingFinishedNotifier.Callback {

    override fun onDetached() {
        EditingFinishedNotifierTextInputEditText.superOnDetachedFromWindow(editText)
    }

    /**
     * The returned Boolean is passed back as the result of EditingFinishedNotifier.onKey.
     */
    override fun onKey(keyCode: Int, event: KeyEvent) = EditingFinishedNotifierTextInputEditText.superOnKeyDown(editText, keyCode, event)

    override fun onEditorAction(actionId: Int) {
        EditingFinishedNotifierTextInputEditText.superOnEditorAction(editText, actionId)
    }

    override fun onAttached() {
        EditingFinishedNotifierTextInputEditText.superOnAttachedToWindow(editText)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        EditingFinishedNotifierTextInputEditText.superOnFocusChanged(editText, focused, direction, previouslyFocusedRect)
    }

}
