/*
 * Backs a text field for whole numbers on a TextCell. Typing clears errorText. Emptying a required
 * field drops the cell's draft and marks the cell invalid. editListener is attached to the input
 * view only between onAttach and onDetach. Losing focus runs validate, which checks for emptiness
 * and then the cell's minimum and maximum rules, and reports results through the presenter's
 * updateField.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.callbacks2.ActionType
import app.cells.TextCell
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier

class NumberInputViewModel(
        val cell: TextCell,
        private val client: CreditRequestPresenter
) : BaseFieldViewModel(cell.cellType) {

    val key: String? = cell.cellName
    /**
     * The title shows the cell name, the same value as key.
     */
    @JvmField val title: String? = key
    @JvmField val inputText = MutableLiveData(cell.draft)
    val errorText = MediatorLiveData<String?>().apply {
        addSource(inputText, {
            value = null
        })
        value = null
    }
    /**
     * Added to the input view in onAttach and removed in onDetach, so it must be the same instance
     * both times.
     */
    private val editListener = EditFinishedListener(this, 1)

    // MetaInfoInputBinding's names: the error line, the input's placeholder (the cell's caption),
    // and the info sheet's title and text (the cell's hint and description).
    @JvmField val error: LiveData<String?> = errorText
    @JvmField val placeholder: String? = cell.caption
    @JvmField val field = InfoText(cell.hint, cell.cellDescription)

    /** What the field's info sheet shows. */
    class InfoText(@JvmField val hint: String?, @JvmField val text: String?)

    /**
     * observeForever has no owner, so this observer stays for the life of inputText. A null text
     * does not count as empty here; only an empty string on a required cell clears the draft.
     */
    init {
        inputText.observeForever(
            Observer { s ->
                if (s?.isEmpty() == true) {
                    if (cell.isRequired) {
                        cell.draft = null
                        cell.isValid = false
                    }
                }
            }
        )
    }

    override fun onAttach(owner: LifecycleOwner) {
        // The view with id input must exist and implement EditingFinishedNotifier, or the cast
        // throws.
        val view = rootView?.findViewById<View>(R.id.input)
        (view as EditingFinishedNotifier).addListener(editListener)
    }

    override fun onDetach(owner: LifecycleOwner) {
        // Unlike onAttach, a missing view or one that is not a notifier is simply ignored here.
        val view: View? = rootView?.findViewById(R.id.input)
        val notifier: EditingFinishedNotifier? = view as? EditingFinishedNotifier
        notifier?.run { removeListener(editListener) }
    }

    override fun onFocusLost() {
        validate(true)
    }

    fun validate(notifyFieldUpdate: Boolean) {
        // A null text is handled as empty.
        val text = inputText.value ?: ""

        val validators = cell.children
        // An empty required field shows the cell's value as the message, or the default
        // empty-value text if that is null. It returns before any rule runs or the presenter is
        // told.
        if (text.isEmpty() && cell.isRequired) {
            setError(
                cell.value
                    ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            )
            return
        }
        // Empty text on an optional field skips every rule and leaves the cell unchanged. Rules
        // run in order, and the first failing one ends validation. Example: the draft is "40", the
        // minimum is 10 and the maximum is 100, and the text is "50". The minimum rule saves "50"
        // and calls updateField. The maximum rule then finds an unchanged draft and a valid cell,
        // so it makes no second call.
        if (validators != null && text.isNotEmpty()) {
            for (validator in validators) {
                val key = validator.type
                val errorText = validator.message
                val isDisabled = validator.isDisabled
                val bounds =
                    validator.value

                when (key) {
                    ActionType.MIN_VALUE -> {
                        // A rule with no bound, or one marked disabled, does nothing and the loop
                        // moves on to the next rule.
                        if (bounds != null && !isDisabled) {
                            val min = bounds
                            // toIntOrNull gives null for text that is not an integer or is outside
                            // the Int range, and such text fails the check.
                            if (text.toIntOrNull()?.let { it >= min.toInt() } == true) {
                                // The presenter is updated on success only when the draft changed
                                // or the cell was left invalid by a failed rule.
                                if (text != cell.draft || !cell.isValid) {
                                    cell.isValid = true
                                    cell.draft = text
                                    client.updateField(cell, notifyFieldUpdate)
                                }
                                continue
                            }
                            // A failing rule marks the cell invalid and still sends the cell to
                            // the presenter, but the old draft is kept. Text that is not a number
                            // also fails here.
                            cell.isValid = false
                            setError(errorText)
                            client.updateField(cell, notifyFieldUpdate)
                            return
                        }
                    }
                    ActionType.MAX_VALUE -> {
                        if (bounds != null && !isDisabled) {
                            val max = bounds
                            // This mirrors the minimum check with the bound as an upper limit, so
                            // "150" fails against a maximum of 100.
                            if (text.toIntOrNull()?.let { it <= max.toInt() } == true) {
                                if (text!= cell.draft || !cell.isValid) {
                                    cell.isValid = true
                                    cell.draft = text
                                    client.updateField(cell, notifyFieldUpdate)
                                }
                                continue
                            }
                            cell.isValid = false
                            setError(errorText)
                            client.updateField(cell, notifyFieldUpdate)
                            return
                        }
                    }
                    else -> {

                        // A rule of any other type ends validation here, so rules listed after it
                        // are not checked.
                        return
                    }
                }
            }
        }
        return
    }

    private fun setError(errorText: String?) {
        // A rule without a message falls back to the default invalid-number text. With no root
        // view that text is null.
        this.errorText.value = if (errorText != null) errorText else rootView?.context?.getString(
            R.string.meta_screen_number_input_error_invalid_number
        )
    }
}
