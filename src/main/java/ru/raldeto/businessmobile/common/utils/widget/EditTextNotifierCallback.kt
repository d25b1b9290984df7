package ru.raldeto.businessmobile.common.utils.widget

import android.graphics.Rect
import android.view.KeyEvent

/**
 * Routes notifier callbacks to the field's superclass methods, so overridden view methods can
 * delegate here without recursing into themselves.
 */
internal class EditTextNotifierCallback(
        private val editText: EditingFinishedNotifierEditText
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
