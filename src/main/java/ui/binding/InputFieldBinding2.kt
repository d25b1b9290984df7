/*
 * Data binding for an input row that shows a PhoneFieldViewModel. Changes are tracked as dirty
 * bits: 0x1 when the input LiveData emits, 0x2 when the data variable is replaced, and 0x4 when
 * invalidateAll forces a full refresh. setVariable and onFieldChange set these bits.
 * executeBindings takes a snapshot of them, clears them under the lock, and writes only the view
 * properties whose bits are set. textWatcher carries edits in the text view back into data.input,
 * and clicks on root reach onPositionClick through clickHandler.
 */
package ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ui4.setVisible
import app.view.listener.PositionClickListener
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierEditText
import ui.binding.base.BaseRowBinding

/**
 * The mapped array holds root at slot 0 and focus_button at slot 3, as placed by sViewsWithIds;
 * slots 1 and 2 are the text views handed to the base class.
 */
class InputFieldBinding2 private constructor(
    bindingComponent: DataBindingComponent,
    view: View,
    bindings: Array<Any?>
) : BaseRowBinding(
    1, view,
    bindings[3] as View,
    bindings[2] as EditingFinishedNotifierEditText,
    bindings[1] as TextView, bindingComponent
), PositionClickListener.PositionCallback {
    /**
     * Routes root clicks to onPositionClick with position 1; that position is ignored there.
     */
    val clickHandler: PositionClickListener
    val root: ConstraintLayout
    /**
     * Starts with every bit set so the first binding pass refreshes everything; invalidateAll() then narrows
     * this to 0x4.
     */
    var dirtyFlags: Long = -1L

    /**
     * mapBindings scans the view into 4 slots with no include layouts.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent, view,
            4, null, sViewsWithIds
        )
    )

    /**
     * Only variable id 18 is accepted; it sets bit 0x2 and schedules a rebind. Any other id
     * returns false.
     */
    override fun setVariable(viewId: Int, obj: Any?): Boolean {
        when (viewId) {
            18 -> {
                data = obj as PhoneFieldViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                notifyPropertyChanged(18)
                requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so any change that arrives during this
     * pass sets bits again for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var data: PhoneFieldViewModel? = data as PhoneFieldViewModel?
        val androidXDatabindingViewDataBindingSafeUnboxInputValue: String?
        var enabledBoolean = false
        var subtitleText1: String? = null
        var hint: String? = null
        var subtitleVisible = false
        val dataInputGetValue: MutableLiveData<String?>?
        if (dirtyFlags and 0x7L != 0L) {
            if (dirtyFlags and 0x6L != 0L) {
                if (data != null) {
                    // read data.title
                    subtitleText1 = data!!.title
                    // read data.editable
                    enabledBoolean = data!!.editable
                    // read data.hint
                    hint = data!!.hint
                }
                // The subtitle is hidden when data is null or has no title.
                subtitleVisible = subtitleText1 != null
            }
            dataInputGetValue = data?.input
            // Points observation slot 0 at the current data's input LiveData, so its changes come
            // back through onFieldChange with localFieldId 0; passing null stops observing.
            updateLiveDataRegistration(0, dataInputGetValue)
            androidXDatabindingViewDataBindingSafeUnboxInputValue = dataInputGetValue?.value
        } else {
            androidXDatabindingViewDataBindingSafeUnboxInputValue = null
            dataInputGetValue = null
        }
        // For example, dirtyFlags 0x1 gives 0x1 and 0x6 = 0, so this block is skipped and only the
        // text update below runs.
        if (dirtyFlags and 0x6L != 0L) {
            titleText.isEnabled = enabledBoolean
            titleText.hint = hint
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitleText1)
            setVisible(subtitleText, subtitleVisible)
        }
        if (dirtyFlags and 0x7L != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // which keeps text pushed in by textWatcher from being written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, androidXDatabindingViewDataBindingSafeUnboxInputValue)
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher and click listener are attached on
        // the pass that follows construction.
        if (dirtyFlags and 0x4L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(titleText, textWatcher)
            root.setOnClickListener(clickHandler)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Any remaining bit means a pass is still due.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Slot 0 is the input LiveData registered in executeBindings; other slots are not handled.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return input(observable as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Returning true makes the data binding runtime schedule a rebind for bit 0x1.
     */
    private fun input(Input: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Inverse binding: copies the text view's current string into data.input, and does nothing
     * when data or its input is null.
     */
    val textWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of data.input.getValue()
            val androidXDatabindingViewDataBindingSafeUnboxCallbackValue =
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText)
            // data
            val data1 = data as PhoneFieldViewModel?
            // data.input
            var androidXDatabindingViewDataBindingSafeUnboxCallbackInput: MutableLiveData<String?>? =
                null
            if (data1 != null) {
                // data.input
                androidXDatabindingViewDataBindingSafeUnboxCallbackInput = data1.input
            }
            if (androidXDatabindingViewDataBindingSafeUnboxCallbackInput != null) {

                // data.input.setValue(callbackArg_0)
                androidXDatabindingViewDataBindingSafeUnboxCallbackInput.setValue(
                    androidXDatabindingViewDataBindingSafeUnboxCallbackValue
                )
            }
        }
    }

    //callback impl
    override fun onPositionClick(view: View, position: Int) {
        // The clicked view and position are ignored; the text view is what gets passed to the
        // model.
        val data1 = data as PhoneFieldViewModel?
        // data != null
        if (data1 != null) {
            // focuses the input field and shows the keyboard
            data1.onClick(titleText)
        }
    }

    /**
     * Shared by every instance and filled once, mapping focus_button to binding slot 3.
     */
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.focus_button, 3)
        }
    }

    /**
     * Clears the view tags, stores this binding as the view's dataBinding tag, then calls
     * invalidateAll to schedule the first full pass.
     */
    init {
        this.root = bindings[0] as ConstraintLayout
        root.setTag(null)
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.clickHandler = PositionClickListener(this, 1)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
