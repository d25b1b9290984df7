/*
 * Gives a Material TextInputEditText the same amount-editing behaviour as AmountEditText, with
 * every amount property, listener and input event handled by an AmountEditor. The editor is built
 * lazily with a Callback whose methods call this class's superclass, so the editor controls when
 * base behaviour for selection, text, attach, detach, focus, keys and editor actions runs.
 * External setText input is reformatted into an amount string before the base class stores it, and
 * the editor normalizes the result afterwards.
 */
package ru.raldeto.businessmobile.common.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.idamobile.android.RaldeTo.R

class AmountTextInputEditText : TextInputEditText, EditingListenerRegistry {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.editTextStyle
    ) {
        // Reads the layout attributes into the editor once the superclass constructor has
        // returned.
        mixin.initialize(attrs)
    }

    /**
     * Set by the mixin getter on its first read.
     */
    private var mixinInstance: AmountEditor? = null

    /**
     * Lazy so that overridden methods reached early, before this class's property initializers
     * have run, can still obtain an editor.
     */
    private val mixin: AmountEditor
        get() {
            var current = mixinInstance
            if (current == null) {
                // The callback hands the editor the superclass implementations
                current = AmountEditor(this, object : AmountEditor.Callback {
                    override fun setSelectionRange(start: Int, stop: Int) {
                        super@AmountTextInputEditText.onSelectionChanged(start, stop)
                    }

                    override fun setText(text: String, type: BufferType) {
                        super@AmountTextInputEditText.setText(text, type)
                    }

                    override fun onAttached() {
                        super@AmountTextInputEditText.onAttachedToWindow()
                    }

                    override fun onDetached() {
                        super@AmountTextInputEditText.onDetachedFromWindow()
                    }

                    override fun onFocusChanged(
                        focused: Boolean,
                        direction: Int,
                        previouslyFocusedRect: Rect?
                    ) {
                        super@AmountTextInputEditText.onFocusChanged(focused, direction, previouslyFocusedRect)
                    }

                    override fun onKey(keyCode: Int, event: KeyEvent): Boolean {
                        return super@AmountTextInputEditText.onKeyDown(keyCode, event)
                    }

                    override fun onEditorAction(actionCode: Int) {
                        super@AmountTextInputEditText.onEditorAction(actionCode)
                    }
                })
                mixinInstance = current
            }
            return current
        }

    /**
     * Pass-through properties: the view stores none of these values, so reading one returns
     * whatever the editor currently holds, however it was set.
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
     * Stored in the editor for two-way data binding of amount; the editor, not this view, chooses
     * when it is invoked.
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
     * The editor forwards to the superclass through its callback's onAttached; the lint check cannot
     * see that, hence the suppression here and on the other overrides.
     */
    @SuppressLint("MissingSuperCall")
    override fun onAttachedToWindow() {
        mixin.subscribeKeyboard()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        // Attach subscribes and detach disposes, so each attach cycle gets its own subscription.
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
        // Key handling is decided by the editor; the base onKeyDown runs, and supplies the result,
        // only when the editor calls onKey on its callback.
        return mixin.onKey(keyCode, event)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        mixin.onSelectionChanged(selStart, selEnd)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val editor = mixin
        // Parsing first means any text, even input that is not already formatted, ends up as
        // FORMAT's output; when parseAmount returns null the base class receives null, shown as
        // empty.
        val parsedAmount = AmountEditor.parseAmount(text)
        val formatted = parsedAmount?.let { AmountEditor.FORMAT.format(it.toDouble()) }
        super.setText(formatted, type)
        // Normalization follows the base setText so it acts on the text the base class now holds.
        editor.normalizeText()
    }
}
