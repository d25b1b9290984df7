/*
 * Data binding for a text row built on BaseTwoViewBinding. firstView is the edit field, which
 * shows the ItemModel's value, hint and enabled state; secondView is the subtitle, which shows its
 * title. setVariable, onFieldChange and invalidateAll record work as bits in dirtyFlags.
 * executeBindings swaps the flags to zero under the lock and updates only the views those bits
 * cover. A click on the root row focuses the editor, and the text watcher writes edits back.
 */
package ui.binding

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.view.listener.PositionClickListener
import app.ui4.setVisible
import app.activity.ActivityHelper
import app.ui.databinding.BaseTwoViewBinding
import app.binding.TextBindingAdapter
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText

/**
 * mapBindings fills a three-slot array: 0 is the root ConstraintLayout, 1 the subtitle TextView, 2
 * the edit text. The base class receives the edit text as firstView and the TextView as
 * secondView.
 */
class TitleFieldBinding private constructor(bindingComponent : DataBindingComponent,
                              root: View,
                              fieldsObsolete: Array<Any?>)
    : BaseTwoViewBinding(bindingComponent, root, 1,
            fieldsObsolete[2] as EditingFinishedNotifierEditText,
            fieldsObsolete[1] as TextView), PositionClickListener.PositionCallback {

    constructor(bindingComponent: DataBindingComponent, root: View)
            : this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            null, null))




    override fun setVariable(variableId: Int, variable1: Any?): Boolean  {

        // Only variable id 18 is accepted. Storing the model ORs in bit 2 under the lock, notifies
        // that property and schedules a rebind; any other id returns false.
        if (18 == variableId) {
            data = variable1 as ItemModel?
            synchronized (this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(18)
            requestRebind()


            return true
        }
        return false
    }

    /**
     * Does nothing while data is null. The cast to Activity throws if the edit text's context is
     * not an Activity.
     */
    override fun onPositionClick(view: View?, position: Int) {
        data?.let {
            val editText = firstView as EditingFinishedNotifierEditText
            editText.requestFocus()
            ActivityHelper.showKeyboard(editText.context as Activity, editText)
        }
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing them in, which still runs every block in
     * executeBindings because 4 lies inside masks 6 and 7.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Also true for the initial -1, until the first pass clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    override fun onFieldChange(localFieldId: Int, obs: Any?, fieldId: Int): Boolean{

        // Only field 0 of the registered data.value observable sets bit 1; returning true lets the
        // framework schedule the rebind.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }
        }
        return false

    }

    /**
     * Reading and zeroing the flags in one locked step keeps bits set during this pass for the
     * next one.
     */
    override fun executeBindings() {

        var dirtyFlags = 0L
        var enabled = false

        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        var title: String? = null
        var subtitleIsVisible: Boolean = false
        var hint: String? = null
        var text: String? = null
        val data: ItemModel? = data
        // For example, flags of 2 enter both inner paths. Flags of 1 skip the mask-6 read, and the
        // view block below also checks mask 6, so the empty title and hint are never applied.
        if ((dirtyFlags and 7) != 0L) {
            if ((dirtyFlags and 6L) != 0L) {
                if (data != null) {

                    title = data.title
                    enabled = data.enabled
                    hint = data.hint
                }
                // With no model, title stays null, so the subtitle is hidden and enabled stays
                // false.
                subtitleIsVisible = title != null
            }
            val value = data?.value
            // Registering value under local id 0 routes its changes to onFieldChange; passing null
            // drops any earlier registration.
            this.updateRegistration(0, (value))
            text = value?.value
        }

        if ((dirtyFlags and 6L) != 0L) {
            firstView.setEnabled(enabled)
            firstView.setHint(hint)
            TextBindingAdapter.setText(secondView, title)
            setVisible(secondView, subtitleIsVisible)
        }
        if ((dirtyFlags and 7L) != 0L) {
            TextBindingAdapter.setText(firstView, text)
        }
        // Listeners are wired only on a full rebind (bit 4), so setVariable does not reattach
        // them.
        if ((dirtyFlags and 4L) != 0L) {
            TextBindingAdapter.setTextChangedListener(firstView, textWatcher)
            rootLayout.setOnClickListener(focusClickListener)
        }

    }

    // 1: data.value changed, 2: data replaced, 4: full rebind
    private var dirtyFlags: Long = -1
    private val rootLayout: ConstraintLayout = fieldsObsolete[0] as ConstraintLayout
    /**
     * This binding is handed to PositionClickListener as its callback, together with position 1.
     */
    private val focusClickListener: PositionClickListener = PositionClickListener(this, 1)

    // pushes the edited text back into data.value
    private val textWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Reads the current text from firstView. It is dropped when no model or no value
            // holder is bound.
            val callbackValue = TextBindingAdapter.getTextString(this@TitleFieldBinding.firstView)
            val javaClassData = data
            if (javaClassData != null) {
                javaClassData.value?.let {
                    it.value = callbackValue
                }
            }
        }
    }

    /**
     * Kotlin runs initializers top to bottom, so this block comes after them because rootLayout
     * must already be set here. Root is then tagged with this binding, and the first full bind is
     * queued.
     */
    init {
        firstView.tag = null
        rootLayout.tag = null
        secondView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

}
