/*
 * Binds an AmountFieldViewModel to an amount entry row. The row has a title and a subtitle that
 * both show the model's title, an AmountEditText that shows the model's amount and currency
 * symbol, and a root layout that focuses the input on click. Pending work is kept as bits in
 * mDirtyFlags: 1 for the observed amount LiveData, 2 for a new model and 4 for first-time setup.
 * setVariable, onChangeDataAmount and invalidateAll set these bits. executeBindings reads and
 * clears them under the same lock, then pushes values to the views. Text typed into the input
 * flows back into the model through amountAttrListener.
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
import androidx.lifecycle.MutableLiveData
import app.ui4.setVisible
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.databinding.BaseAmountBinding
import helpers.ActivityHelper
import app.view.listener.PositionClickListener
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.AmountEditText

/**
 * The os array comes from mapBindings over five views. Index 0 is the root layout, which init
 * picks up, and indices 1 to 4 go to the base class in the order it takes them. The 1 is the
 * number of observed local fields, which matches slot 0 used in executeBindings.
 */
internal class AmountInputBinding private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>
) : BaseAmountBinding(
    component,
    view,
    1,
    os[2] as AmountEditText,
    os[4] as ImageView,
    os[3] as TextView,
    os[1] as TextView
),
    PositionClickListener.PositionCallback {
    private val rootLayout: ConstraintLayout
    /**
     * Copies the input's current amount into the model's amount LiveData. Nothing is written while
     * no model or no amount LiveData is set. The input only gets this listener during a pass that
     * has bit 4 set.
     */
    private val amountAttrListener: InverseBindingListener = object : InverseBindingListener {
        /**
         * Called when the field's value needs to be saved.
         */
        override fun onChange() {
            val amount: Double? = (amountView as AmountEditText).amount
            val d: MutableLiveData<Double?>? = (data as AmountFieldViewModel?)?.amount
            if (d != null) {
                d.setValue(amount)
            }
        }
    }
    /**
     * Built with this binding as its callback and 1 as its position value, so a root click ends in
     * onPositionClick.
     */
    private val focusClickListener: PositionClickListener

    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll runs.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings gathers the five views into the array that the private constructor reads, and it
     * finds focus_button through viewIdIndex.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndex)
    )

    /**
     * Clears the tags on the bound views and stores this binding under the dataBinding tag of the
     * root view. The closing invalidateAll then schedules the first full pass.
     */
    init {
        rootLayout = os[0] as ConstraintLayout
        focusClickListener = PositionClickListener(this, 1)
        this.subtitleView.setTag(null)
        rootLayout.setTag(null)
        this.amountView.setTag(null)
        this.titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 4 sets only the setup bit. The text and the amount are still refreshed,
            // because 4 and 6 is 4 and 4 and 7 is 4, so both masks match.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 18 is the model variable id, and any other id returns false.
        if (18 == variableId) {
            data = variable as AmountFieldViewModel?
            synchronized(this) {
                // Bit 2 makes the next pass reread the title, the currency symbol and the amount.
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(18)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Does nothing until a model is set. The input's context must be an Activity for the cast to
     * hold.
     */
    override fun onPositionClick(view: View?, position: Int) {
        val viewModel: AmountFieldViewModel? = data as AmountFieldViewModel?
        if (viewModel != null) {
            val input: AmountEditText = this.amountView as AmountEditText
            input.requestFocus()
            val activity: Activity = input.getContext() as Activity
            ActivityHelper.showKeyboard(activity, input)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the amount LiveData registered in executeBindings, and no other slot is
            // observed.
            0 -> return onChangeDataAmount(`object` as MutableLiveData<Double?>?, fieldId)
        }
        return false
    }

    private fun onChangeDataAmount(`object`: MutableLiveData<Double?>?, fieldId: Int): Boolean {
        // Only a change of the whole LiveData value (field id 0) sets bit 1. Returning true asks
        // the data binding library for a rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    protected override fun executeBindings() {
        var dataTitle: String? = null
        var dataCurrencySymbol: String? = null
        var hintText: String? = null
        var valueAmount: Double? = null
        var size = false
        val dirtyFlags: Long
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data: AmountFieldViewModel? = this.data as AmountFieldViewModel?
        val dataAmountCheckField = dirtyFlags and 7
        if (dataAmountCheckField != 0L) {
            if (dirtyFlags and 6 != 0L) {
                if (data != null) {
                    dataTitle = data.title
                    dataCurrencySymbol = data.currencySymbol
                }
                size = dataTitle != null
                // For a currency symbol "€" the hint reads "0 €".
                hintText = "0 " + dataCurrencySymbol
            }
            val dataAmount: MutableLiveData<Double?>? =
                if (data != null) data.amount else null

            // Registering again on each model or amount change moves the observer to the current
            // model's LiveData, or removes it when there is none.
            updateLiveDataRegistration(0, dataAmount)
            valueAmount = if (dataAmount != null) dataAmount.value else null
        }

        if (dirtyFlags and 6 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, dataTitle)
            setVisible(this.subtitleView, size)
            (this.amountView as AmountEditText).setHint(hintText)
            (this.amountView as AmountEditText).currencySymbol = dataCurrencySymbol
            TextViewBindingAdapter.setText(this.titleView, dataTitle)
            setVisible(this.titleView, size)
        }
        if (dataAmountCheckField != 0L) {
            (this.amountView as AmountEditText).amount = valueAmount
        }
        // Listeners are attached only in a pass that carries bit 4, which means the first pass or
        // one after invalidateAll.
        if (dirtyFlags and 4 != 0L) {
            (this.amountView as AmountEditText).amountAttrChanged = this.amountAttrListener
            this.rootLayout.setOnClickListener(this.focusClickListener)
        }
    }



    companion object {
        /**
         * Only focus_button is looked up by id here, and it lands in slot 4, the ImageView handed
         * to the base class.
         */
        private val viewIdIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdIndex.put(R.id.focus_button, 4)
        }
    }
}
