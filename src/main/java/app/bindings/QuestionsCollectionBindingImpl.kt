/*
 * Binds a questions-collection screen to a QuestionsCollectionFragment.CollectionState. The view
 * model's LiveData fields control the progress and button visibility, the list's scroll position,
 * the recycler adapter, and the next button's enabled and progress state. Pending changes are kept
 * as bits in dirtyFlags. setViewModel, onFieldChange and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them, re-reads only the LiveData whose bits are
 * set, and pushes the values to the views. Button taps go through three PositionClickListener
 * instances into onPositionClick, which calls back, close or next on the fragment's view model.
 */
package app.bindings

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui2.Amount
import app.listener.PositionClickListener
import app.ui4.scrollToPosition
import app.ui4.setBehavior
import app.ui4.setClearFocusOnTouchOutside
import app.ui4.setProgressMode
import app.ui4.setRecyclerAdapter
import app.ui4.setVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress

/**
 * The super call takes the app bar, coordinator, recycler view and two-line button from fixed
 * slots of the bindings array, so the layout's slot order must match these casts.
 */
class QuestionsCollectionBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : QuestionsCollectionBinding(component, view,
    bindings[3] as AppBarLayout,
    bindings[2] as CoordinatorLayout,
    bindings[6] as RecyclerView,
    bindings[7] as TwoLineButtonWithProgress), PositionClickListener.ClickHandler {
    // 0x80 requests a full rebind, 0x40 the view model, 0x01-0x20 the observed LiveData fields.
    var dirtyFlags = -1L
    val progressBar: ProgressBar
    val primaryButton: MaterialButton
    val closeButton: MaterialButton
    val closeListener: PositionClickListener
    val nextListener: PositionClickListener
    val firstListener: PositionClickListener

    init {
        // Clearing each view's tag removes the marker that mapBindings used to find it. The root
        // view then stores this binding under R.id.dataBinding so the binding can be found from
        // the view.
        this.mboundView1.setTag(null)
        this.mboundView2.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.progressBar = bindings[1] as ProgressBar
        this.progressBar.setTag(null)
        this.primaryButton = bindings[4] as MaterialButton
        this.primaryButton.setTag(null)
        this.closeButton = bindings[5] as MaterialButton
        this.closeButton.setTag(null)
        this.recyclerView.setTag(null)
        this.button.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The position codes 1, 2 and 3 are what onPositionClick dispatches on: 1 is back, 2 is
        // close and 3 is next.
        this.closeListener = PositionClickListener(
            this,
            2
        )
        this.nextListener = PositionClickListener(
            this,
            3
        )
        this.firstListener = PositionClickListener(
            this,
            1
        )
        // Every branch mask in executeBindings includes 0x80, so the first pass after this sets
        // every view and attaches the click listeners.
        this.invalidateAll()
    }

    /**
     * Maps the eight views of the layout into the slot array that the primary constructor reads.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, null as androidx.databinding.ViewDataBinding.IncludedLayouts?, null as android.util.SparseIntArray?)
    )

    /**
     * Only variable id 18, the view model, is accepted; any other id returns false to report that
     * it was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = false
        if (18 == variableId) {
            this.setViewModel(value as QuestionsCollectionFragment.CollectionState?)
            handled = true
        }

        return handled
    }

    /**
     * Setting 0x40 makes the next pass re-read every LiveData and the adapter from the new state,
     * replacing the old LiveData registrations through updateLiveDataRegistration.
     */
    override fun setViewModel(viewModel: QuestionsCollectionFragment.CollectionState?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40
        }
        this.notifyPropertyChanged(18)
        requestRebind()
    }

    /**
     * Dispatches on the position code fixed when the listener was created; while no view model is
     * set, taps do nothing.
     */
    override fun onPositionClick(view: View, position: Int) {
        val state = this.mViewModel
        if (position == 1) {
            if (state != null) {
                state.fragment.viewModel.back()
            }
        } else if (position == 2) {
            if (state != null) {
                state.fragment.viewModel.close()
            }
        } else if (position == 3) {
            if (state != null) {
                state.fragment.viewModel.next()
            }
        }
    }

    override fun executeBindings() {
        var flags: Long
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) { flags = this.dirtyFlags.also { this.dirtyFlags = 0L } }

        val viewModel = this.mViewModel
        var loading: Boolean? = null
        var progressVisibility: Boolean = false
        var selectedIndex: Int? = null
        var selectedResult: Boolean? = null
        var hasError: Boolean? = null
        var adapter: Amount<*>? = null
        var isLoading: Boolean? = null
        var closeVisibility: Boolean = false
        var nextButtonEnabled: Boolean = false
        // Each mask is 0x80|0x40 plus one LiveData bit. For example, a selectedIndex change sets
        // only 0x02, so flags=2 matches 194 but not 193, and only the scroll position is
        // recomputed and applied.
        if ((flags and 255L) != 0L) {
            if ((flags and 193L) != 0L) {
                val stateData = viewModel?.state
                // Registering under local id 0 routes changes of this LiveData to onFieldChange
                // with localFieldId 0, which sets bit 0x01.
                updateLiveDataRegistration(0, stateData)
                loading = stateData?.value as Boolean?
                progressVisibility = !safeUnbox(loading)
            }

            if ((flags and 194L) != 0L) {
                val selectedIndexData = viewModel?.selectedIndex
                updateLiveDataRegistration(1, selectedIndexData)
                selectedIndex = selectedIndexData?.value as Int?
            }

            if ((flags and 196L) != 0L) {
                val selectedResultData = viewModel?.selectedResult
                updateLiveDataRegistration(2, selectedResultData)
                selectedResult = selectedResultData?.value as Boolean?
            }

            if ((flags and 200L) != 0L) {
                val hasErrorData = viewModel?.hasError
                updateLiveDataRegistration(3, hasErrorData)
                hasError = hasErrorData?.value
            }

            // The adapter is a plain property with no observer, so it is re-read only on a full or
            // view-model rebind.
            adapter = if ((flags and 192L) != 0L && viewModel != null) viewModel.adapter else null

            if ((flags and 208L) != 0L) {
                val backVisibleData = viewModel?.backVisible
                updateLiveDataRegistration(4, backVisibleData)
                isLoading = backVisibleData?.value
                // The back button (primaryButton) follows backVisible and the close button gets
                // the inverse, so they alternate; a null value leaves the close button visible.
                closeVisibility = !safeUnbox(isLoading)
            }

            if ((flags and 224L) != 0L) {
                val validData = viewModel?.isValid
                updateLiveDataRegistration(5, validData)
                // A null view model or a null validity value leaves the next button disabled.
                nextButtonEnabled = safeUnbox(validData?.value)
            }
        }

        // The listeners, the fixed setBehavior call and the focus setup do not depend on state, so
        // they are applied only on a full rebind.
        if ((flags and 128L) != 0L) {
            setBehavior(
                this.mboundView1,
                0.0f,
                null as Boolean?,
                true
            )
            setClearFocusOnTouchOutside(this.mboundView2, true)
            this.primaryButton.setOnClickListener(this.firstListener)
            this.closeButton.setOnClickListener(this.closeListener)
            this.button.setOnClickListener(this.nextListener)
        }

        // On a full rebind this runs after the block above, so mboundView1 first gets 0.0f and
        // then the current selectedResult.
        if ((flags and 196L) != 0L) {
            setBehavior(
                this.mboundView1,
                null as Float?,
                selectedResult,
                true
            )
        }

        if ((flags and 193L) != 0L) {
            setVisible(this.mboundView2, progressVisibility)
            setVisible(this.progressBar, loading)
            setVisible(this.button, progressVisibility)
        }

        if ((flags and 208L) != 0L) {
            setVisible(this.primaryButton, isLoading)
            setVisible(this.closeButton, closeVisibility)
        }

        if ((flags and 194L) != 0L) {
            scrollToPosition(this.recyclerView, selectedIndex)
        }

        if ((flags and 192L) != 0L) {
            setRecyclerAdapter(this.recyclerView, adapter)
        }

        if ((flags and 224L) != 0L) {
            this.button.isEnabled = nextButtonEnabled
        }

        if ((flags and 200L) != 0L) {
            setProgressMode(this.button, hasError)
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (this.dirtyFlags != 0L) true else false }
    }

    /**
     * Only fieldId 0, the LiveData value itself, sets a bit; returning true lets the binding
     * schedule a rebind for that bit.
     */
    protected override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                value as MediatorLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1
                    }

                    changed = true
                }
            }
            1 -> {
                value as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2
                    }

                    changed = true
                }
            }
            2 -> {
                value as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4
                    }

                    changed = true
                }
            }
            3 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8
                    }

                    changed = true
                }
            }
            4 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10
                    }

                    changed = true
                }
            }
            5 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20
                    }

                    changed = true
                }
            }
        }

        return changed
    }

    /**
     * This replaces the flags instead of OR-ing into them; 0x80 alone is enough because every mask
     * in executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }
}
