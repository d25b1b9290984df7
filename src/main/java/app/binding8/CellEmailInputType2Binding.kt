/*
 * Binds a two-view row, a text input and a label, to an EditableTextFieldViewModel in both
 * directions. setVariable marks the view model dirty, text state LiveData updates come in through
 * onFieldChange, and input edits flow out through inputCallback. All of these meet in mDirtyFlags,
 * which is updated under the object lock and consumed by executeBindings in a single pass. A click
 * anywhere on the root layout focuses the input.
 */
package app.binding8

import helpers.ActivityHelper
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import app.ui.databinding.BaseTwoViewBinding
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.ui4.setVisible
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText
import listeners2.ClickWrapper

/**
 * Binding of a text input row without a focus button; a click on the row moves focus to the input.
 */
class CellEmailInputType2Binding private constructor(
    component: DataBindingComponent,
    on: View,
    obj: Array<Any?>
) : BaseTwoViewBinding(
    component,
    on,
    1,
    obj[2] as EditingFinishedNotifierEditText,
    obj[1] as TextView
), ClickWrapper.ClickCallback {

    /**
     * Inverse binding for the input. It reads the input's text and stores it in the view model's
     * text state. When the view model or the text state is null the text is dropped. The resulting
     * LiveData change triggers a rebind that writes the same text back.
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
        (subtitleText as TextView).tag = null
        // Links the root view to this binding through the data binding tag id.
        on.setTag(R.id.dataBinding, this)
        clickWrapper = ClickWrapper(this, 1)
        invalidateAll()
    }

    /**
     * Handles a row click. If a view model is bound, it requests focus for the input and then
     * hides the keyboard, casting the input's context to Activity. With no view model nothing
     * happens.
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
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun executeBindings() {
        var mDirtyFlagsTemp = 0L
        // Reads and resets the bits atomically, so a change recorded during this pass triggers
        // another pass rather than being cleared unseen.
        synchronized(this) {
            mDirtyFlagsTemp = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = data as EditableTextFieldViewModel?
        var dataEnabled = false
        var dataHint: String? = null
        var dataTitleText: String? = null
        var titleVisible = false
        var dataTextStateGet: String? = null
        // If only bit 1 is set (text changed), the inner block is skipped and only the text is
        // refreshed. If bit 2 or 4 is set, the label, enabled and hint are read as well. With a
        // null view model these fall back to no label, a disabled input and no hint.
        if ((mDirtyFlagsTemp and 7L) != 0L) {
            if ((mDirtyFlagsTemp and 6L) != 0L) {
                if (data != null) {
                    dataTitleText = data.label
                    dataEnabled = data.enabled
                    dataHint = data.hint
                }
                // The visibility check is for null only, so an empty label still shows.
                titleVisible = dataTitleText != null
            }
            val dataTextState: MutableLiveData<String>? = data?.textState
            // Re-registers slot 0 on the current text state LiveData, and on null drops the
            // previous registration.
            updateLiveDataRegistration(0, dataTextState)
            if (dataTextState != null) {
                dataTextStateGet = dataTextState.value
            }
        }
        if ((mDirtyFlagsTemp and 6L) != 0L) {
            (titleText as EditingFinishedNotifierEditText).isEnabled = dataEnabled
            (titleText as EditingFinishedNotifierEditText).hint = dataHint
            TextBindingAdapter.setText(subtitleText as TextView, dataTitleText)
            setVisible(subtitleText as TextView, titleVisible)
        }
        if ((mDirtyFlagsTemp and 7L) != 0L) {
            TextBindingAdapter.setText(titleText as EditingFinishedNotifierEditText, dataTextStateGet)
        }
        // The text watcher and click listener are installed only on a full rebind, never on plain
        // value updates.
        if ((mDirtyFlagsTemp and 4L) != 0L) {
            TextBindingAdapter.setTextWatcher(titleText as EditingFinishedNotifierEditText, inputCallback)
            rootLayout.setOnClickListener(clickWrapper)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        // Slot 0 is the only tracked observable. Field id 0 sets bit 1 and returns true so a
        // rebind is scheduled. Any other slot or id reports no change.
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
            // Overwrites any pending bits with 4, which every mask in executeBindings includes, so
            // everything is reapplied.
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

    constructor(component: DataBindingComponent, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 3, null, null)
    )
}
