/*
 * Binds a row made of a text input and a label to an EditableTextFieldViewModel in both
 * directions, plus a focus button taken from the layout by id. setVariable stores the view model,
 * changes to its text state LiveData arrive through onFieldChange, and each is recorded as a bit
 * in mDirtyFlags under a lock. executeBindings later applies only what those bits ask for. Text
 * typed into the input goes back through inputCallback into the text state.
 */
package app.binding8

import helpers.ActivityHelper
import ui.binding.base.BaseRowBinding
import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.ui4.setVisible
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText
import listeners2.ClickWrapper

/**
 * Binding of a text input row with a focus button; a click on the row moves focus to the input.
 */
class CellEmailInputType1Binding private constructor(
    component: DataBindingComponent,
    on: View,
    obj: Array<Any?>
) : BaseRowBinding(
    1,
    on,
    obj[3] as ImageView,
    obj[2] as EditingFinishedNotifierEditText,
    obj[1] as TextView,
    component
), ClickWrapper.ClickCallback {

    /**
     * Inverse binding for the input. It copies the current text into the view model's text state
     * and does nothing when either the view model or its text state is null. That write comes back
     * as a field change and then a rebind that sets the same text on the input.
     */
    val inputCallback = object : InverseBindingListener {

        override fun onChange() {
            val textBind: String? =
                TextBindingAdapter.getTextString(titleText as EditingFinishedNotifierEditText)
            val data = data as EditableTextFieldViewModel?
            if (data != null) {
                val textState: MutableLiveData<String>? = data.textState
                if (textState != null) {
                    textState.value = textBind
                }
            }
        }
    }

    // 1: text state changed, 2: view model changed, 4: full rebind
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val clickWrapper: ClickWrapper

    init {
        (titleText as EditingFinishedNotifierEditText).tag = null
        rootLayout = obj[0] as ConstraintLayout
        rootLayout.tag = null
        subtitleText.tag = null
        // Stores this binding on the root view under the data binding id, so the view can be
        // traced back to it.
        on.setTag(R.id.dataBinding, this)
        clickWrapper = ClickWrapper(this, 1)
        // The full-rebind bit makes the first pass install the text watcher and the row click
        // listener as well as the values.
        invalidateAll()
    }

    /**
     * Runs on a row click. With a view model present it focuses the input and hides the keyboard,
     * treating the input's context as the Activity. Without a view model the click is ignored.
     */
    override fun onClickAt(view: View, position: Int) {
        val data = data as EditableTextFieldViewModel?
        if (data != null) {
            val input = titleText as EditingFinishedNotifierEditText
            input.requestFocus()
            ActivityHelper.hideKeyboard(input.context as Activity, input)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the bits and clears them under the lock, so bits set while this pass
        // runs stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = data as EditableTextFieldViewModel?
        var dataEnabled = false
        var dataHint: String? = null
        var dataLabel: String? = null
        var labelVisible = false
        var dataText: String? = null
        // Mask 7 means any bit is set, and mask 6 means the view model changed or a full rebind is
        // due. After setVariable the flags are 2, so label, enabled and hint are reread. After
        // only a text change the flags are 1, so those keep their defaults and are not applied
        // below.
        if ((dirtyFlags and 7L) != 0L) {
            if ((dirtyFlags and 6L) != 0L) {
                if (data != null) {
                    dataLabel = data.label
                    dataEnabled = data.enabled
                    dataHint = data.hint
                }
                // The label is shown for any non-null value, including an empty string. With no
                // view model it stays null and hidden.
                labelVisible = dataLabel != null
            }
            val dataTextState: MutableLiveData<String>? = data?.textState
            // Points the slot 0 LiveData observation at the current text state, so swapping the
            // view model moves the observation. Passing null drops it.
            updateLiveDataRegistration(0, dataTextState)
            if (dataTextState != null) {
                dataText = dataTextState.value
            }
        }

        if ((dirtyFlags and 6L) != 0L) {
            (titleText as EditingFinishedNotifierEditText).isEnabled = dataEnabled
            (titleText as EditingFinishedNotifierEditText).hint = dataHint
            TextBindingAdapter.setText(subtitleText, dataLabel)
            setVisible(subtitleText, labelVisible)
        }

        if ((dirtyFlags and 7L) != 0L) {
            TextBindingAdapter.setText(titleText as EditingFinishedNotifierEditText, dataText)
        }

        // The watcher and click listener are attached only when bit 4 is set, which only
        // invalidateAll does.
        if ((dirtyFlags and 4L) != 0L) {
            TextBindingAdapter.setTextWatcher(titleText as EditingFinishedNotifierEditText, inputCallback)
            rootLayout.setOnClickListener(clickWrapper)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        // Only slot 0, the text state, is tracked. A report with field id 0 sets bit 1, and
        // returning true lets the base class schedule the rebind. Any other report returns false.
        if (localFieldId != 0) {
            return false
        }
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 4. Since 4 and 6 and 4 and 7 are both nonzero, the
            // next pass reapplies everything.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 18: the view model variable
        if (18 == variableId) {
            data = variable as EditableTextFieldViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(18)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Maps four views from the root and passes them to the private constructor by index. The focus
     * button is found through VIEW_IDS at index 3.
     */
    constructor(component: DataBindingComponent, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS)
    )

    companion object {
        val VIEW_IDS = SparseIntArray().apply {
            put(R.id.focus_button, 3)
        }
    }
}
