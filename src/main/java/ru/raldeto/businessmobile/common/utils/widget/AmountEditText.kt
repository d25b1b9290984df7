/*
 * Turns an AppCompatEditText into an amount field by delegating to an AmountEditor that holds the
 * amount, currency symbol, display flags and listeners. Lifecycle, focus, key, selection and
 * editor-action overrides all forward to the editor, which reaches the base EditText behaviour
 * only through the Callback built in the mixin getter. Text set from outside is parsed,
 * reformatted and passed to the base class, then the editor normalizes it.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.InverseBindingListener
import com.idamobile.android.RaldeTo.R

class AmountEditText : AppCompatEditText, EditingListenerRegistry {

    /**
     * The superclass constructor has already run at this point, and initialize then reads the
     * layout attributes into the editor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.editTextStyle) {
        mixin.initialize(attrs)
    }

    private var mixinInstance: AmountEditor? = null

    /**
     * Built on first read rather than in an initializer, so an override reached before this
     * class's initializers run, for example from the superclass constructor, still gets an editor;
     * later reads return the same instance.
     */
    private val mixin: AmountEditor
        get() {
            var current = mixinInstance
            if (current == null) {
                // The callback hands the editor the superclass implementations
                current = AmountEditor(this, object : AmountEditor.Callback {
                    override fun setSelectionRange(start: Int, stop: Int) {
                        super@AmountEditText.onSelectionChanged(start, stop)
                    }

                    override fun setText(text: String, type: TextView.BufferType) {
                        super@AmountEditText.setText(text, type)
                    }

                    override fun onAttached() {
                        super@AmountEditText.onAttachedToWindow()
                    }

                    override fun onDetached() {
                        super@AmountEditText.onDetachedFromWindow()
                    }

                    override fun onFocusChanged(
                        focused: Boolean,
                        direction: Int,
                        previouslyFocusedRect: Rect?
                    ) {
                        super@AmountEditText.onFocusChanged(focused, direction, previouslyFocusedRect)
                    }

                    override fun onKey(keyCode: Int, event: KeyEvent): Boolean {
                        return super@AmountEditText.onKeyDown(keyCode, event)
                    }

                    override fun onEditorAction(actionCode: Int) {
                        super@AmountEditText.onEditorAction(actionCode)
                    }
                })
                mixinInstance = current
            }
            return current
        }

    /**
     * These properties keep no state in the view; each reads or writes the editor, so the two can
     * never disagree.
     */
    var amount: Double?
        get() = mixin.getAmount()
        set(value) {
            mixin.setAmount(value)
        }

    var currencySymbol: String?
        get() = mixin.getCurrencySymbol()
        set(value) {
            mixin.setCurrencySymbol(value)
        }

    var hideZeroKop: Boolean
        get() = mixin.getStripFraction()
        set(value) {
            mixin.setStripFraction(value)
        }

    var formatNullAmount: Boolean
        get() = mixin.getAllowEmpty()
        set(value) {
            mixin.setAllowEmpty(value)
        }

    var kopOpacity: Float
        get() = mixin.getScale()
        set(value) {
            mixin.setScale(value)
        }

    /**
     * Two-way data binding's inverse listener for amount, held by the editor rather than by the
     * view.
     */
    var amountAttrChanged: InverseBindingListener?
        get() = mixin.getOnChangeListener()
        set(value) {
            mixin.setOnChangeListener(value)
        }

    var editingFinishedListener: EditingListenerRegistry.EditingFinishedListener?
        get() = mixin.editingFinishedListener
        set(value) {
            mixin.editingFinishedListener = value
        }

    override fun addListener(listener: EditingListenerRegistry.EditingFinishedListener) =
        mixin.addListener(listener)

    override fun removeListener(listener: EditingListenerRegistry.EditingFinishedListener) =
        mixin.removeListener(listener)

    /**
     * The super call is made by the editor through its callback's onAttached, so skipping it here is
     * deliberate; the same holds for the other suppressed overrides.
     */
    @SuppressLint("MissingSuperCall")
    override fun onAttachedToWindow() {
        mixin.subscribeKeyboard()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        // Mirrors subscribeKeyboard on attach, so a view that is detached and attached again
        // subscribes anew.
        mixin.dispose()
    }

    override fun onEditorAction(actionCode: Int) {
        mixin.onEditorAction(actionCode)
    }

    @SuppressLint("MissingSuperCall")
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        mixin.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns what the editor reports; where the editor goes through the callback's onKey,
        // that is the base onKeyDown result.
        return mixin.onKey(keyCode, event)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        mixin.onSelectionChanged(selStart, selEnd)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val editor = mixin
        // Any incoming text is parsed into an amount and replaced by FORMAT's rendering of it; a
        // null parse passes null on, which the base class shows as empty text.
        val parsedAmount = AmountEditor.parseAmount(text)
        val formatted = parsedAmount?.let { AmountEditor.FORMAT.format(it.toDouble()) }
        super.setText(formatted, type)
        // Runs after the base text is set, so the editor sees the formatted string rather than the
        // raw input.
        editor.normalizeText()
    }
}
