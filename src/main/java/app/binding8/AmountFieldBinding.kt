/*
 * Binds one amount-entry form row: an AmountEditText holds the value, a subtitle TextView shows
 * the label, and tapping the root layout focuses the input. Values flow both ways: executeBindings
 * pushes the item's amount LiveData into the input, and amountChangedListener writes edits back
 * into that same LiveData. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views tied to them.
 */
package app.binding8

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import helpers.ActivityHelper
import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ui4.setVisible
import com.idamobile.android.RaldeTo.R
import ui.binding.base.BaseRowBinding
import listeners2.ClickWrapper
import ru.raldeto.businessmobile.common.utils.widget.AmountEditText

/**
 * The super constructor receives mapped view slots 3, 2 and 1, cast to ImageView, AmountEditText
 * and TextView; slot 0 is the root layout taken in init.
 */
internal class AmountFieldBinding private constructor(
    bindingComponent: DataBindingComponent,
    view: View,
    bindings: Array<Any?>,
) : BaseRowBinding(1, view, bindings[3] as ImageView, bindings[2] as AmountEditText, bindings[1] as TextView, bindingComponent), ClickWrapper.ClickCallback {
    /**
     * This is the inverse half of the two-way binding; an edit made while no item is bound is not
     * stored anywhere.
     */
    private val amountChangedListener = object : InverseBindingListener {
        override fun onChange() {
            val amount = (titleText as AmountEditText).amount
            val item = data as AmountItem?
            if (item != null) {
                val amountLiveData = item.amount
                amountLiveData?.value = amount
            }
        }
    }

    // 1: amount LiveData changed, 2: item variable set, 4: full rebind
    private var dirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val focusClickListener: ClickWrapper

    /**
     * mapBindings collects 4 views, and sViewsWithIds places focus_button in slot 3.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds),
    )

    init {
        (this.titleText as AmountEditText).tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        this.subtitleText.tag = null
        view.setTag(R.id.dataBinding, this)
        focusClickListener = ClickWrapper(this, 1)
        // Setting the full-rebind bit makes the first executeBindings also attach the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        // Only local field 0, the amount LiveData registered in executeBindings, is tracked, and
        // only fieldId 0 sets bit 1.
        if (localFieldId != 0) return false
        val liveData = value as MutableLiveData<*>?
        changed = (fieldId == 0).also {
            if (it) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
            }
        }
        return changed
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id other than 18 is ignored and reported as false.
        if (18 == variableId) {
            data = (value as AmountItem?)
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(18)
            requestRebind()
            return true
        }
        return false
    }

    override fun onClickAt(view: View, position: Int) {
        // Nothing happens until an item is bound; the input's context must be an Activity for the
        // cast before showKeyboard.
        val item = data as AmountItem?
        if (item != null) {
            val input = titleText as AmountEditText
            input.requestFocus()
            val context = input.context
            ActivityHelper.showKeyboard(context as Activity, input)
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val item = data as AmountItem?
        val amountFlags = 7L and flags
        var visible = false
        var symbol: Double? = null
        var currencySymbol: String? = null
        var label: String? = null
        var subtitle: String? = null
        if (amountFlags != 0L) {
            if ((flags and 6L) != 0L) {
                if (item != null) {
                    label = item.label
                    subtitle = item.currency
                }
                // The subtitle is shown only when the item has a label, so with no item it is
                // hidden.
                visible = label != null
                currencySymbol = "0 $subtitle"
            }
            val amountLive = item?.amount
            // Registration moves local field 0 to the current item's LiveData so its later changes
            // reach onFieldChange; a null item leaves nothing registered.
            updateLiveDataRegistration(0, amountLive)
            symbol = amountLive?.value
        }
        if ((6L and flags) != 0L) {
            (this.titleText as AmountEditText).hint = currencySymbol
            (this.titleText as AmountEditText).currencySymbol = subtitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, label)
            setVisible(this.subtitleText, visible)
        }
        if (amountFlags != 0L) {
            (this.titleText as AmountEditText).amount = symbol
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests.
        if ((flags and 4L) != 0L) {
            val editText = this.titleText as AmountEditText
            editText.amountAttrChanged = this.amountChangedListener
            this.rootLayout.setOnClickListener(this.focusClickListener)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.focus_button, 3)
        }
    }
}
