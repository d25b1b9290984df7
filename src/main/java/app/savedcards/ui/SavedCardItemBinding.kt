/*
 * Data binding for a saved card's action row with cancel and confirm buttons. setVariable takes
 * the ActionsItem under variable id 11 and sets dirty bit 1; executeBindings clears the flags and,
 * when bit 2 is set, which only invalidateAll does, attaches the two IndexedClickListeners. Clicks
 * return through onItemClick with index 1 from cancelButton, which opens the rename dialog, or 2
 * from confirmButton, which deletes the card from the view model's DataState; either way
 * selectedPosition goes back to 0.
 */
package app.savedcards.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.actions.IndexedClickListener
import com.idamobile.android.RaldeTo.R.id as ViewIds
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsViewModel

class SavedCardItemBinding private constructor(f: DataBindingComponent?, view: View, array: Array<Any?>) : SavedCardsItemBinding(f, view, array[0] as LinearLayout), IndexedClickListener.ItemClickCallback {
    /**
     * Starts at -1, all bits set; the constructor's invalidateAll then replaces it with 2.
     */
    var dirtyFlags: Long = -1
    val cancelButton: TextView
    val cancelListener: IndexedClickListener
    val confirmButton: TextView
    val confirmListener: IndexedClickListener

    /**
     * mapBindings collects 3 views: index 0 the LinearLayout root, 1 cancelButton, 2
     * confirmButton.
     */
    constructor(f: DataBindingComponent?, view: View) : this(f, view, ViewDataBinding.mapBindings(f, view, 3, null, null))

    init {
        cancelButton = array[1] as TextView
        confirmButton = array[2] as TextView
        cancelButton.setTag(null)
        confirmButton.setTag(null)
        itemContainer.setTag(null)
        view.setTag(ViewIds.dataBinding, this)
        // The numbers are the indices onItemClick receives.
        confirmListener = IndexedClickListener(this, 2)
        cancelListener = IndexedClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Only variable 11 is accepted; false tells the caller this binding has no such variable.
        if (11 != i) {
            return false
        }
        viewModel = obj as SavedCardsFragment.CardItem.ActionsItem?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(11)
        requestRebind()
        return true
    }

    override fun onItemClick(view: View, i: Int) {
        if (i == 1) {
            val actionsItem = viewModel
            if (actionsItem != null) {
                val cardItem = actionsItem.cardItem
                SavedCardsFragment.showRenameDialog(cardItem.fragment, cardItem.index)
                val selectedPosition = cardItem.selectedPosition
                val integer = 0
                selectedPosition.setValue(integer)
            }
        } else if (i == 2) {
            val actionsItem = viewModel
            if (actionsItem != null) {
                val cardItem2 = actionsItem.cardItem
                (cardItem2.fragment.viewModel.getState().value as SavedCardsViewModel.DataState).delete(cardItem2.index)
                val selectedPosition2 = cardItem2.selectedPosition
                val integer2 = 0
                selectedPosition2.setValue(integer2)
            }
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change made during binding marks the
        // binding dirty again for the next pass.
        var l2 = synchronized(this) {
            val l = dirtyFlags
            dirtyFlags = 0
            l
        }
        // Bit 1 from setVariable alone reattaches nothing; the listeners do not depend on
        // viewModel, which is read at click time.
        if ((l2 and 2) != 0L) {
            cancelButton.setOnClickListener(cancelListener)
            confirmButton.setOnClickListener(confirmListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    override fun onFieldChange(i: Int, i2: Int, obj: Any?): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
}
