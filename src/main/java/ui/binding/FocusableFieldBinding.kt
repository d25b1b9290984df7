/*
 * Data binding for an editable text row. The ItemModel's value, hint and enabled flag go to the
 * edit field, its title goes to the subtitle, and text the user types is written back.
 * setVariable, onFieldChange and invalidateAll only record pending work in dirtyFlags. setVariable
 * and invalidateAll also request a rebind. executeBindings later takes those bits and clears them
 * under the same lock, then updates only the views each bit covers. Tapping the root row focuses
 * the edit field and opens the keyboard.
 */
package ui.binding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.view.listener.PositionClickListener
import app.ui4.setVisible
import app.activity.ActivityHelper
import app.binding.TextBindingAdapter
import ui.binding.base.BaseRowBinding
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText

/**
 * The array from mapBindings holds the root ConstraintLayout at index 0, the subtitle TextView at
 * 1, the edit text at 2 and the focus ImageView at 3; the casts fail if the layout differs.
 */
class FocusableFieldBinding private constructor(bindingComponent: DataBindingComponent, root: View, fieldsObsolete: Array<Any?>)
    : BaseRowBinding(1, root, fieldsObsolete[3] as ImageView
        , fieldsObsolete[2] as EditingFinishedNotifierEditText
        , fieldsObsolete[1] as TextView, bindingComponent), PositionClickListener.PositionCallback {

    /**
     * Public entry point: mapBindings walks root and fills a four-slot array, using viewIdMap to
     * place focus_button at slot 3.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap)) {
    }

    override fun setVariable(variableId: Int, variable1: Any?): Boolean = when (variableId) {
        // Only variable id 18 is accepted. Storing the model sets bit 2, so the next pass re-reads
        // title, hint, enabled and value. Any other id returns false.
        18 -> {
            data = variable1 as ItemModel?
            synchronized(this) {
                // The lock pairs with the read-and-reset in executeBindings, so this bit cannot be
                // lost between that read and reset.
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(18)
            requestRebind()
            true
        }
        else -> false
    }

    /**
     * Clicks are ignored while no model is bound. The cast to Activity throws if the edit text's
     * context is not an Activity.
     */
    override fun onPositionClick(view: View?, position: Int) {
        val data = data
        if (data != null) {
            val editText = titleText as EditingFinishedNotifierEditText
            editText.requestFocus()
            ActivityHelper.showKeyboard(editText.context as Activity, editText)
        }
    }

    /**
     * Reading and zeroing the flags in one locked step keeps any bits raised during this pass for
     * the next pass instead of dropping them.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var enabled:Boolean = false

        var title: String? = null
        var subtitleIsVisible: Boolean = false
        var hint:String? = null
        var text: String? = null
        val data = data
        // Mask 7 matches any bit. For example, flags of 1 (only the value changed) skip the mask-6
        // block, yet the value is still re-registered and re-read.
        if ((dirtyFlags and 7) != 0L) {
            if ((dirtyFlags and 6L) != 0L) {
                var _enabled = false
                if (data != null) {
                    // read data.title
                    title = data.title
                    // read data.enabled
                    _enabled = data.enabled
                    // read data.hint
                    hint = data.hint
                }
                enabled = _enabled
                // The subtitle is shown only when there is a title. With no model, title stays
                // null and enabled stays false, which hides the subtitle and disables the field.
                subtitleIsVisible = title != null
            }
            val value = data?.value
            // Registers value as local observable 0, replacing any earlier registration, so a
            // later change to it reaches onFieldChange and sets bit 1.
            updateRegistration(0, value)
            text = value?.value
        }
        if ((dirtyFlags and 6L) != 0L) {
            titleText.isEnabled = enabled
            titleText.hint = hint
            TextBindingAdapter.setText(subtitleText, title)
            setVisible(subtitleText, subtitleIsVisible)
        }
        if ((dirtyFlags and 7L) != 0L) {
            // Text is rewritten for every dirty bit, including a plain value change.
            TextBindingAdapter.setText(titleText, text)
        }
        // Listeners are attached only on a full rebind (bit 4), which init and invalidateAll set,
        // so setVariable alone never reattaches them.
        if ((dirtyFlags and 4L) != 0L) {
            TextBindingAdapter.setTextChangedListener(titleText, textWatcher)
            rootLayout.setOnClickListener(focusClickListener)
        }
    }

    /**
     * Also true for the initial -1, until the first pass clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only field 0 of local observable 0 (data.value) counts. It sets bit 1 and returns true so
     * the framework schedules a rebind; every other change returns false.
     */
    override fun onFieldChange(localFieldId: Int, obs: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                true
            }
            else -> false
        }
        else -> false
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing them in. Because 4 falls inside masks 6 and 7,
     * every block in executeBindings still runs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    // 1: data.value changed, 2: data replaced, 4: full rebind
    private var dirtyFlags: Long = -1
    /**
     * Slot 0 of the mapped array; it receives the focus click listener during a full rebind.
     */
    private val rootLayout: ConstraintLayout = fieldsObsolete[0] as ConstraintLayout


    /**
     * This binding is handed to the listener as its PositionCallback, together with the fixed
     * position 1.
     */
    private val focusClickListener: PositionClickListener = PositionClickListener(this, 1)


    // pushes the edited text back into data.value
    private val textWatcher = object : InverseBindingListener {
        // With no model or no value holder bound, the typed text is not stored anywhere.
        override fun onChange() {
            val callbackValue = TextBindingAdapter.getTextString(titleText)
            val javaClassData = data
            if (javaClassData != null) {
                val value = javaClassData.value
                if (value != null) {
                    value.value = callbackValue
                }
            }
        }
    }

    /**
     * Kotlin runs initializers top to bottom, so rootLayout and the listeners above already exist
     * here. Root is tagged with this binding under R.id.dataBinding, then invalidateAll queues the
     * first full bind.
     */
    init {
        titleText.tag = null
        rootLayout.tag = null
        subtitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        /**
         * Maps R.id.focus_button to slot 3 of the array the constructor reads.
         */
        private val viewIdMap = SparseIntArray().also {
            it.put(R.id.focus_button, 3)
        }
    }
}
