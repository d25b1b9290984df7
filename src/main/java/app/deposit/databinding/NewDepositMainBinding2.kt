/*
 * Binds a deposit selector view model to a layout holding a chip group, a clear button, and
 * amount, limit and hint texts. Each LiveData and each rebind trigger owns one bit of dirtyFlags.
 * Change callbacks and setVariable only set bits under the object lock. executeBindings then takes
 * and clears the whole set, re-reads only the LiveData whose masks match and updates their views.
 * Tapping the clear button reaches onClick, which opens an info dialog with the current
 * description.
 */
package app.deposit.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.newdeposit.ui.NewDepositInfoFragment
import app.ui4.setVisible
import app.ui.callbacks.ChipSelectionListener
import callback.ViewClickHandler
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

/**
 * Slots of bindings as mapBindings fills them: 0 root layout, 1 hint text, 2 chip group, 3 amount
 * text, 4 clear button, 5 limit text, 6 chip scroller.
 */
class NewDepositMainBinding2 private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : DepositChipsBinding(bindingComponent, root, bindings[2] as ChipGroup, bindings[4] as AppCompatImageButton, bindings[1] as TextView), ViewClickHandler.ClickCallback {
    /**
     * Bits: 0x1 selected, 0x2 description, 0x4 limitVisible, 0x8 hint, 0x10 amountVisible, 0x20
     * chips, 0x40 amountText, 0x80 limit, 0x100 new view model, 0x200 full invalidation; the
     * starting value -1 marks every bit dirty.
     */
    var dirtyFlags: Long = -1L
    val amountText: TextView
    val limitText: TextView
    val mCallback7: ViewClickHandler

    /**
     * Looks up seven views under root, using viewIds for the one found by id, and passes the array
     * to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds))

    init {
        val chipScroll: HorizontalScrollView = bindings[6] as HorizontalScrollView
        chipGroup.setTag(null)
        this.clearButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.amountText = bindings[3] as TextView
        this.amountText.setTag(null)
        this.limitText = bindings[5] as TextView
        this.limitText.setTag(null)
        this.hintView.setTag(null)
        setRootTag(root)
        // Created with this binding as callback and 1 as id; executeBindings attaches it to the
        // clear button.
        mCallback7 = ViewClickHandler(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            viewModel = variable as NewDepositMainFragment.SelectableItem?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
            // 0x100 is part of every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all eight LiveData; only the click listener, gated by 0x200
            // alone, is not set again.
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Slots 0 to 7 must stay in step with those calls and with the bit each handler sets; for
     * example, slot 5 is chips and sets 0x20.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelSelected(`object` as LiveData<*>?, fieldId)
            1 -> onChangeViewModelDescription(`object` as LiveData<*>?, fieldId)
            2 -> onChangeViewModelLimitVisible(`object` as LiveData<*>?, fieldId)
            3 -> onChangeViewModelHint(`object` as LiveData<*>?, fieldId)
            4 -> onChangeViewModelAmountVisible(`object` as LiveData<*>?, fieldId)
            5 -> onChangeViewModelChips(`object` as LiveData<*>?, fieldId)
            6 -> onChangeViewModelAmountText(`object` as LiveData<*>?, fieldId)
            7 -> onChangeViewModelLimit(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    // Field id 0 stands for a change of any property.
    private fun onChangeViewModelSelected(`object`: LiveData<*>?, fieldId: Int): Boolean {
        // Any other fieldId returns false and leaves the binding clean; the seven handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelDescription(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelLimitVisible(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        return true
    }

    private fun onChangeViewModelHint(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelAmountVisible(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        return true
    }

    private fun onChangeViewModelChips(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        return true
    }

    private fun onChangeViewModelAmountText(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        return true
    }

    private fun onChangeViewModelLimit(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
        return true
    }

    /**
     * Runs in two phases: it reads values and renews registrations for each dirty group, then
     * writes views under the same masks. For example, a hint change sets 0x8, so only the 0x308
     * branches run.
     */
    override fun executeBindings() {
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // update sets a fresh bit for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var viewModelSelectedGet: String? = null
        var viewModelChipsGet: List<String>? = null
        var viewModelChipsSetOnCheckedStateChangeListenerViewModelOnChipSelected: ((String) -> Unit)? = null
        var viewModelDescriptionGetId = false
        var viewModelLimitVisibleGet: Boolean? = null
        var viewModelHintGet: String? = null
        var viewModelAmountVisibleGet: Boolean? = null
        var viewModelAmountTextGet: String? = null
        var viewModelLimitGet: String? = null
        if (dirtyFlags and 0x3ffL != 0L) {
            // Selected and chips share one group because the chip rebuild needs both values plus
            // the selection callback; a change to either one rebuilds all the chips.
            if (dirtyFlags and 0x321L != 0L) {
                val selected = viewModel?.selected
                val chips = viewModel?.chips
                viewModelChipsSetOnCheckedStateChangeListenerViewModelOnChipSelected = viewModel?.onChipSelected
                // Points slots 0 and 5 at the current LiveData objects, matching the numbers
                // onFieldChange switches on.
                updateLiveDataRegistration(0, selected)
                updateLiveDataRegistration(5, chips)
                viewModelSelectedGet = selected?.value
                viewModelChipsGet = chips?.value
            }
            if (dirtyFlags and 0x302L != 0L) {
                val description = viewModel?.description
                updateLiveDataRegistration(1, description)
                // Only whether a description exists is kept here; it drives the clear button's
                // visibility, while onClick reads the text itself.
                viewModelDescriptionGetId = description?.value != null
            }
            if (dirtyFlags and 0x304L != 0L) {
                val limitVisible = viewModel?.limitVisible
                updateLiveDataRegistration(2, limitVisible)
                viewModelLimitVisibleGet = limitVisible?.value as Boolean?
            }
            if (dirtyFlags and 0x308L != 0L) {
                val hint = viewModel?.hint
                updateLiveDataRegistration(3, hint)
                viewModelHintGet = hint?.value
            }
            if (dirtyFlags and 0x310L != 0L) {
                val amountVisible = viewModel?.amountVisible
                updateLiveDataRegistration(4, amountVisible)
                viewModelAmountVisibleGet = amountVisible?.value as Boolean?
            }
            if (dirtyFlags and 0x340L != 0L) {
                val amountText = viewModel?.amountText
                updateLiveDataRegistration(6, amountText)
                viewModelAmountTextGet = amountText?.value
            }
            if (dirtyFlags and 0x380L != 0L) {
                val limit = viewModel?.limit
                updateLiveDataRegistration(7, limit)
                viewModelLimitGet = limit?.value
            }
        }
        if (dirtyFlags and 0x321L != 0L) {
            val chipGroup = this.chipGroup
            val onChipSelected = viewModelChipsSetOnCheckedStateChangeListenerViewModelOnChipSelected!!
            val inflater = chipGroup.context.getSystemService("layout_inflater") as LayoutInflater
            // Old chips are removed first, so the group holds one chip per string, in list order;
            // a null list leaves the group empty and sets no listener.
            chipGroup.removeAllViews()
            if (viewModelChipsGet != null) {
                for (chip in viewModelChipsGet) {
                    val view = inflater.inflate(R.layout.new_deposit_main_selector_chip, chipGroup, false)
                    (view as Chip).text = chip
                    chipGroup.addView(view)
                }
                // The listener is set after the chips are added and before check, so the check
                // below reaches onChipSelected through it.
                chipGroup.setOnCheckedChangeListener(ChipSelectionListener(1, onChipSelected))
                if (!viewModelChipsGet.isEmpty()) {
                    // Falls back to the first chip when nothing or an unknown value is selected
                    var indexOf = if (viewModelSelectedGet != null) viewModelChipsGet.indexOf(viewModelSelectedGet) else 0
                    if (indexOf == -1) {
                        indexOf = 0
                    }
                    // Example: chips [A, B, C] with B selected give index 1; X gives -1 and then
                    // 0. The index is always below the list size, and one chip was added per item.
                    val childAt = chipGroup.getChildAt(indexOf)
                            ?: throw IndexOutOfBoundsException(StringBuilder("Index: ").append(indexOf).append(", Size: ")
                                    .append(chipGroup.childCount).toString())
                    val id = childAt.id
                    // Checks the chip with that id and tells the group's listener when it was not checked yet
                    chipGroup.check(id)
                }
            }
        }
        // Set on the first bind and after invalidateAll, but not when only the view model changes.
        if (dirtyFlags and 0x200L != 0L) {
            this.clearButton.setOnClickListener(mCallback7)
        }
        // setVisible gets true only while the description value is non-null.
        if (dirtyFlags and 0x302L != 0L) {
            setVisible(this.clearButton, viewModelDescriptionGetId)
        }
        if (dirtyFlags and 0x340L != 0L) {
            TextViewBindingAdapter.setText(this.amountText, viewModelAmountTextGet)
        }
        if (dirtyFlags and 0x310L != 0L) {
            setVisible(this.amountText, viewModelAmountVisibleGet)
        }
        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(this.limitText, viewModelLimitGet)
        }
        if (dirtyFlags and 0x304L != 0L) {
            setVisible(this.limitText, viewModelLimitVisibleGet)
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setText(this.hintView, viewModelHintGet)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwrites rather than ORs the flags; nothing is lost, because 0x200 is in every mask and
     * also reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 512L }
        requestRebind()
    }

    /**
     * Reads the description at tap time, not from the last bind, and does nothing if the view
     * model, its description LiveData or its value is null. Otherwise it shows a new
     * NewDepositInfoFragment in the view model fragment's child fragment manager with a null tag.
     */
    override fun onClick(view: View?, position: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val viewModelDescription = viewModel.description
            if (viewModelDescription != null) {
                val viewModelDescriptionGet = viewModelDescription.value
                if (viewModelDescriptionGet != null) {
                    val fragment: Fragment = viewModel.fragment
                    val dialog = NewDepositInfoFragment()
                    dialog.descriptionText = viewModelDescriptionGet
                    dialog.show(fragment.childFragmentManager, null)
                }
            }
        }
    }

    companion object {
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the chip scroller's id to slot 6 for mapBindings, which is why bindings[6] is
            // the HorizontalScrollView.
            viewIds.put(R.id.chip_group_scroll, 6)
        }
    }
}
