package ru.raldeto.businessmobile.common.utils.widget

import android.graphics.Rect
import android.view.KeyEvent

/**
 * Routes notifier callbacks to superclass methods of the Material text input field, so its
 * overrides can delegate here without recursion.
 */
internal class TextInputNotifierCallback(
        private val editText: EditingFinishedNotifierTextInputEditText
) : EditingFinishedNotifier.Callback {

    override fun onDetached() {
        editText.superOnDetachedFromWindow()
    }

    override fun onKey(keyCode: Int, event: KeyEvent) = editText.superOnKeyDown(keyCode, event)

    override fun onEditorAction(actionId: Int) {
        editText.superOnEditorAction(actionId)
    }

    override fun onAttached() {
        editText.superOnAttachedToWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        editText.handleFocusChanged(focused, direction, previouslyFocusedRect)
    }

}
