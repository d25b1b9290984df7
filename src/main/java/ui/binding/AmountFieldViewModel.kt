/*
 * Binds an AmountCell to an editable amount input, checks the entered amount against the cell's
 * limit rules, and reports accepted or rejected values to the presenter. The amount LiveData feeds
 * errorMessage, so any edit clears the shown error, and an observer wipes the stored value of a
 * required cell when the amount is cleared. Validation runs on edit completion, through the
 * listener registered on the input view in onAttach, and on focus loss, both as interactive.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActionType
import app.cells.AmountCell
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier

internal class AmountFieldViewModel(
    private val cell: AmountCell,
    private val client: CreditRequestPresenter
) : BaseFieldViewModel(cell.cellType) {

    val title: String = cell.cellName
    @JvmField
    val currencySymbol: String = cell.amount.symbol
    @JvmField
    val amount: MutableLiveData<Double?> = MutableLiveData(cell.value?.toDouble())
    val errorMessage = MediatorLiveData<String?>()
    /**
     * Registered on the input view between onAttach and onDetach, so finishing an edit triggers an
     * interactive validation.
     */
    private val inputListener = inputFinished { validate(true) }

    init {
        errorMessage.addSource(amount) { errorMessage.value = null }
        errorMessage.value = null
        // A required field that gets cleared drops its stored value.
        amount.observeForever {
            // Zero counts as empty here, the same as in validate, so a required cell is cleared
            // and marked invalid on zero too.
            if (it == null || it == 0.0) {
                if (cell.isRequired) {
                    cell.updateValue(null)
                    cell.isValid = false
                }
            }
        }
    }

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as EditingFinishedNotifier).addListener(inputListener)
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as? EditingFinishedNotifier)?.removeListener(inputListener)
    }

    override fun onFocusLost() {
        validate(true)
    }

    fun validate(interactive: Boolean) {
        val value = amount.value
        // An empty or zero amount on a required cell shows the cell's requiredMessage, falling
        // back to a generic empty-value string, and skips the limit checks.
        if ((value == null || value == 0.0) && cell.isRequired) {
            when {
                cell.requiredMessage == null -> showError(rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value))
                else -> showError(cell.requiredMessage)
            }
            return
        }

        val children = cell.children
        // Rules are checked in order; the first failing rule clears the stored value, shows its
        // message and stops, and the first rule of an unhandled type ends validation. Rules with
        // no limit or marked inverted are skipped.
        if (children != null && value != null) {
            for (it in children) {
                when (it.type) {
                    ActionType.GREATER_OR_EQUAL -> {
                        if (it.limit != null && !it.isInverted) {
                            // Comparison is done in Double, so large amounts keep their precision
                            // against the limit.
                            if (value >= it.limit.toDouble()) {
                                // Only a changed value is stored and pushed, so revalidating the
                                // same amount does not call updateField again; for example, a
                                // stored 500 and an entered 500 against limit 100 pass without an
                                // update.
                                if (value != cell.value?.toDouble()) {
                                    cell.isValid = true
                                    cell.updateValue(value)
                                    client.updateField(cell, interactive)
                                }
                            } else {
                                cell.updateValue(null)
                                showError(it.message)
                                client.updateField(cell, interactive)
                                return
                            }
                        }
                    }
                    ActionType.GREATER -> {
                        if (it.limit != null && !it.isInverted) {
                            if (value > it.limit.toDouble()) {
                                if (value != cell.value?.toDouble()) {
                                    cell.isValid = true
                                    cell.updateValue(value)
                                    client.updateField(cell, interactive)
                                }
                            } else {
                                cell.updateValue(null)
                                showError(it.message)
                                client.updateField(cell, interactive)
                                return
                            }
                        }
                    }
                    ActionType.LESS_OR_EQUAL -> {
                        if (it.limit != null && !it.isInverted) {
                            if (value <= it.limit.toDouble()) {
                                if (value != cell.value?.toDouble()) {
                                    cell.isValid = true
                                    cell.updateValue(value)
                                    client.updateField(cell, interactive)
                                }
                            } else {
                                cell.updateValue(null)
                                showError(it.message)
                                client.updateField(cell, interactive)
                                return
                            }
                        }
                    }
                    else -> return
                }
            }
        }
    }

    private fun showError(message: String?) {
        errorMessage.value = message ?: rootView?.context?.getString(R.string.meta_screen_amount_input_error_invalid_amount)
    }
}
