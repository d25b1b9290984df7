/*
 * An EditText that hands attach, detach, editor action, focus change and key down to an
 * EditingFinishedNotifier instead of running them itself. It also routes listener registration
 * through that notifier. The notifier is built lazily by EditTextNotifierFactory. The overrides
 * never call super; the base behavior runs only when someone calls the companion's static
 * functions, which reach super through private wrappers.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.idamobile.android.RaldeTo.R

class EditingFinishedNotifierEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(
    context, attrs, R.attr.editTextStyle
), EditingListenerRegistry {

    /**
     * Created eagerly with the view and visible inside the module, unlike the notifier itself.
     */
    internal val mixin = EditTextNotifierCallback(this)
    /**
     * The factory runs on the first read of notifier, so nothing is built until a listener call or
     * lifecycle event needs it.
     */
    private val mixinLazy = lazy(
        EditTextNotifierFactory(this)
    )

    private val notifier: EditingFinishedNotifier
        get() {
            return mixinLazy.value
        }

    /**
     * Reads and writes go straight to the notifier and create it if needed.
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
     * The lint warning is suppressed because the base attach logic runs only through
     * superOnAttachedToWindow.
     */
    @SuppressLint("MissingSuperCall")
    override fun onAttachedToWindow() {
        notifier.subscribeKeyboard()
    }

    /**
     * Disposing the notifier replaces the base detach; the base detach runs only through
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
     * The notifier's result is returned as the consumed flag; the base key handling is reached
     * only through superOnKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return notifier.onKey(keyCode, event)
    }

    /**
     * These wrappers exist because super can only be called from inside the class; the companion
     * functions forward to them.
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
        fun superOnAttachedToWindow(view: EditingFinishedNotifierEditText) {
            view.callSuperOnAttachedToWindow()
        }

        @JvmStatic
        fun superOnDetachedFromWindow(view: EditingFinishedNotifierEditText) {
            view.callSuperOnDetachedFromWindow()
        }

        @JvmStatic
        fun superOnEditorAction(view: EditingFinishedNotifierEditText, actionCode: Int) {
            view.callSuperOnEditorAction(actionCode)
        }

        @JvmStatic
        fun superOnFocusChanged(
            view: EditingFinishedNotifierEditText,
            focused: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
        ) {
            view.callSuperOnFocusChanged(focused, direction, previouslyFocusedRect)
        }

        @JvmStatic
        fun superOnKeyDown(view: EditingFinishedNotifierEditText, keyCode: Int, event: KeyEvent): Boolean {
            return view.callSuperOnKeyDown(keyCode, event)
        }
    }

}
