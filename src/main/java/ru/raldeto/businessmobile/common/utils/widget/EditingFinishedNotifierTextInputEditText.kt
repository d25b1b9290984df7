/*
 * A TextInputEditText with the same delegation as the plain EditText variant. Attach, detach,
 * editor action, focus change and key down go to an EditingFinishedNotifier built lazily by
 * TextInputNotifierFactory, and listener registration goes there too. None of the overrides calls
 * super. The inherited behavior runs only when the companion functions are called; these pass
 * through private wrappers that are the only code touching super.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import com.idamobile.android.RaldeTo.R

class EditingFinishedNotifierTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : TextInputEditText(
    context, attrs, R.attr.editTextStyle
), EditingListenerRegistry {

    /**
     * Built together with the view and exposed within the module; the notifier is made separately
     * and only on demand.
     */
    internal val mixin = TextInputNotifierCallback(this)
    /**
     * lazy defers the factory until notifier is first read, for example when a listener is
     * registered or the view is attached.
     */
    private val mixinLazy = lazy(
        TextInputNotifierFactory(this)
    )

    private val notifier: EditingFinishedNotifier
        get() {
            return mixinLazy.value
        }

    /**
     * Each access goes through the notifier, so setting a listener is enough to create it.
     */
    var editingFinishedListener: EditingListenerRegistry.EditingFinishedListener?
        get() = notifier.editingFinishedListener
        set(value) {
            notifier.editingFinishedListener = value
        }

    override fun removeListener(listener: EditingListenerRegistry.EditingFinishedListener) {
        notifier.removeListener(listener)
    }

    override fun addListener(listener: EditingListenerRegistry.EditingFinishedListener) {
        notifier.addListener(listener)
    }

    /**
     * super is not called here, so the inherited attach work depends on superOnAttachedToWindow
     * being invoked.
     */
    @SuppressLint("MissingSuperCall")
    override fun onAttachedToWindow() {
        notifier.subscribeKeyboard()
    }

    /**
     * Only notifier.dispose runs on detach; the TextInputEditText detach code runs only through
     * superOnDetachedFromWindow.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        notifier.dispose()
    }

    override fun onEditorAction(actionCode: Int) {
        notifier.onEditorAction(actionCode)
    }

    @SuppressLint("MissingSuperCall")
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        notifier.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * Whatever onKey returns tells the framework whether the key was consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return notifier.onKey(keyCode, event)
    }

    /**
     * super is only reachable from inside the class, which is why the companion forwards through
     * these private functions.
     */
    private fun callSuperOnAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun callSuperOnDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun callSuperOnEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
    }

    private fun callSuperOnFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    private fun callSuperOnKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    // Give the notifier callback access to the superclass implementations overridden above
    companion object {
        @JvmStatic
        fun superOnAttachedToWindow(view: EditingFinishedNotifierTextInputEditText) {
            view.callSuperOnAttachedToWindow()
        }

        @JvmStatic
        fun superOnDetachedFromWindow(view: EditingFinishedNotifierTextInputEditText) {
            view.callSuperOnDetachedFromWindow()
        }

        @JvmStatic
        fun superOnEditorAction(view: EditingFinishedNotifierTextInputEditText, actionCode: Int) {
            view.callSuperOnEditorAction(actionCode)
        }

        @JvmStatic
        fun superOnFocusChanged(
            view: EditingFinishedNotifierTextInputEditText,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {
            view.callSuperOnFocusChanged(focused, direction, previouslyFocusedRect)
        }

        @JvmStatic
        fun superOnKeyDown(view: EditingFinishedNotifierTextInputEditText, keyCode: Int, event: KeyEvent): Boolean {
            return view.callSuperOnKeyDown(keyCode, event)
        }
    }

}
