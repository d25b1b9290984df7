/*
 * Binds an account-status presenter to a transfer screen and turns two clicks into screen actions.
 * Views arrive as a 13-slot array from mapBindings, filled from the layout and the id-to-slot
 * table in the companion. Setting the presenter, or a change in its isClosed or inProgress
 * LiveData, sets bits in mDirtyFlags and asks for a rebind; executeBindings then clears the bits
 * and updates only the views those bits cover. Clicks come back through handleClick with the index
 * given to each IndexedClickListener.
 */
package app.binding5

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui4.setVisible
import ixlavio.IndexedClickListener
import com.idamobile.android.RaldeTo.R
import androidx.core.widget.NestedScrollView
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount
import ru.raldeto.businessmobile.sollarel.impl.main.view.TransferFieldsFragment
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity
import viewutils.ViewUtils

class SollaRelBinding private constructor(
    component: DataBindingComponent?,
    aView: View,
    bindings: Array<Any?>
) : AmountCardBinding(
    component, aView,
    bindings[2] as FrameLayout,
    bindings[0] as LinearLayout
), IndexedClickListener.ClickHandler {
    /**
     * Pending-update bits: 0x1 isClosed changed, 0x2 inProgress changed, 0x4 presenter replaced,
     * 0x8 full refresh; init resets it to 0x8 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val contentLayout: LinearLayout
    val mboundView3: LinearLayout
    val progressBar: ProgressBar
    val mCallback5: IndexedClickListener
    val mCallback6: IndexedClickListener

    constructor(component: DataBindingComponent?, aView: View) : this(
        component, aView, ViewDataBinding.mapBindings(
            component, aView, 13,
            null, sViewsWithIds
        )
    )

    init {
        // Checks the types of the views that this binding does not keep.
        bindings[12] as EditTextAmount
        bindings[11] as FrameLayout
        bindings[6] as NestedScrollView
        bindings[8] as FragmentContainerView
        bindings[9] as TextView
        bindings[7] as TextView
        bindings[10] as RadioGroup
        bindings[5] as Toolbar
        contentLayout = bindings[1] as LinearLayout
        contentLayout.setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        progressBar = bindings[4] as ProgressBar
        progressBar.setTag(null)
        amountFrame.setTag(null)
        amountRow.setTag(null)
        // Stores the binding on the root view under R.id.dataBinding so code holding only the view
        // can reach it.
        aView.setTag(R.id.dataBinding, this)
        // The index passed here is the id handleClick receives: 1 for contentLayout, 2 for
        // amountFrame, wired in executeBindings.
        mCallback5 = IndexedClickListener(this, 1)
        mCallback6 = IndexedClickListener(this, 2)
        // Marks a full refresh so the first executeBindings sets the click listeners and reads
        // both LiveData values.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 18 is the presenter; any other id returns false, telling the caller this
        // layout does not take it.
        if (18 == variableId) {
            setPresenter(variable as SollaRelActivity.AccountStatusHolder?)
            return true
        }
        return false
    }

    override fun setPresenter(presenter: SollaRelActivity.AccountStatusHolder?) {
        this.presenter = presenter
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new presenter makes executeBindings
            // re-read both LiveData fields and re-register observers on them.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var localFieldObjectIsClosed: Boolean? = null
        var localFieldObjectInProgress: Boolean? = null
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val presenter: SollaRelActivity.AccountStatusHolder? = this.presenter
        var localMboundView3GoneSafeUnboxInProgress = false
        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is 0x1|0x4|0x8: isClosed is re-read when it changed, when the presenter changed,
            // or on a full refresh.
            if (dirtyFlags and 0xdL != 0L) {
                val localPresenterGetIsClosedGet = presenter?.isClosed
                // Slot 0 registration makes later isClosed changes come back through onFieldChange
                // with localFieldId 0; with a null presenter null is registered.
                updateLiveDataRegistration(0, localPresenterGetIsClosedGet)
                if (localPresenterGetIsClosedGet != null) {
                    localFieldObjectIsClosed = localPresenterGetIsClosedGet.value
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val localPresenterGetInProgressGet = presenter?.inProgress
                updateLiveDataRegistration(1, localPresenterGetInProgressGet)
                if (localPresenterGetInProgressGet != null) {
                    localFieldObjectInProgress = localPresenterGetInProgressGet.value
                }
                // safeUnbox turns null into false, so with inProgress true mboundView3 is hidden
                // while progressBar is shown; with false or null mboundView3 is shown.
                localMboundView3GoneSafeUnboxInProgress =
                    !ViewDataBinding.safeUnbox(localFieldObjectInProgress)
            }
        }
        // Listeners are set only on a full refresh (0x8), since they do not depend on presenter
        // state.
        if (dirtyFlags and 0x8L != 0L) {
            contentLayout.setOnClickListener(mCallback5)
            amountFrame.setOnClickListener(mCallback6)
        }
        if (dirtyFlags and 0xeL != 0L) {
            setVisible(mboundView3, localMboundView3GoneSafeUnboxInProgress)
            setVisible(progressBar, localFieldObjectInProgress)
        }
        if (dirtyFlags and 0xdL != 0L) {
            setVisible(amountFrame, localFieldObjectIsClosed)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun handleClick(view: View, id: Int) {
        when (id) {
            // Tapping the content area hides the keyboard, using the window's decor view when
            // nothing has focus.
            1 -> {
                val presenter: SollaRelActivity.AccountStatusHolder? = this.presenter
                if (presenter != null) {
                    val activity = presenter.activity
                    val currentFocus = activity.currentFocus ?: activity.window.decorView
                    ViewUtils.hideKeyboard(currentFocus)
                }
            }
            // Submit path: amount validation, then the fields fragment's own check, then a
            // category code; a failed check shows payment_fields_error and stops.
            2 -> {
                val presenter: SollaRelActivity.AccountStatusHolder? = this.presenter
                if (presenter != null) {
                    val activity = presenter.activity
                    val validator = activity.amountBinder
                    if (!validator.validate()) {
                        activity.showMessage(
                            activity.getString(
                                R.string.payment_fields_error
                            )
                        )
                    } else {
                        val f = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                            as TransferFieldsFragment
                        if (!f.isValid()) {
                            activity.showMessage(
                                activity.getString(
                                    R.string.payment_fields_error
                                )
                            )
                        } else {
                            var code: String? = null
                            val category =
                                activity.productPager.getSelectedItem()?.category
                            if (category != null) {
                                code = category.number
                            }
                            // Without a selected item or a category number nothing is submitted
                            // and no message is shown.
                            if (code != null) {
                                val number = activity.amountView.amount
                                // An empty amount field gives null, which is sent as 0.0.
                                val amount: Double = number?.toDouble() ?: 0.0
                                // A form that builds no document submits nothing.
                                val dto = f.buildDto(amount, code)
                                if (dto != null) {
                                    activity.presenter.confirmTransfer(
                                        activity.productPager.getSelectedItem(),
                                        dto
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onFieldChange(localFieldId: Int, fieldObj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // localFieldId matches the slot given to updateLiveDataRegistration: 0 for isClosed, 1
            // for inProgress.
            0 -> {
                onChangePresenterGetIsClosedGet(
                    fieldObj as MutableLiveData<*>,
                    fieldId
                )
            }
            1 -> {
                onChangePresenterGetInProgressGet(
                    fieldObj as LiveData<*>,
                    fieldId
                )
            }
            else -> {
                false
            }
        }
    }

    private fun onChangePresenterGetIsClosedGet(
        presenterGetIsClosedGet: MutableLiveData<*>,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1; other ids return
        // false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePresenterGetInProgressGet(
        presenterGetInProgressGet: LiveData<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Maps view ids to slots 5 to 12 of the 13-slot bindings array; init only checks these
         * slots' types and keeps none of them.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.scroll, 6)
            sViewsWithIds.put(R.id.src_products_label, 7)
            sViewsWithIds.put(R.id.src_products, 8)
            sViewsWithIds.put(R.id.src_products_empty, 9)
            sViewsWithIds.put(R.id.tabs_radio_group, 10)
            sViewsWithIds.put(R.id.fragment_container, 11)
            sViewsWithIds.put(R.id.amount, 12)
        }
    }

}
