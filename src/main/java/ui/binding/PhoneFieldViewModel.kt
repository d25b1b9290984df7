/*
 * Binds a TextCell2 to a text input, checks the entered text against the cell's regex rules, and
 * reports the result to the presenter. Edits clear the shown error through the error
 * MediatorLiveData, and clearing a required field wipes the cell's text. Validation runs on edit
 * completion through the listener registered in onAttach and on focus loss.
 */
package ui.binding

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActionType
import app.cells.TextCell2
import app.creditrequest.firstform.CreditRequestPresenter
import app.input.mask.CapitalizeWordsFilter
import com.idamobile.android.RaldeTo.R
import helpers.ActivityHelper
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier
import java.util.regex.Pattern

internal class PhoneFieldViewModel(
    private val cell: TextCell2,
    private val client: CreditRequestPresenter
) : BaseFieldViewModel(cell.cellType) {

    @JvmField
    val title: String = cell.cellName
    @JvmField
    val hint: String? = cell.hint
    @JvmField
    val input = MutableLiveData<String?>(cell.text)
    @JvmField
    val mask = if (cell.isCapitalizeWords) CapitalizeWordsFilter() else null
    val editable = cell.isEditableFlag
    @JvmField
    val error = MediatorLiveData<String?>()
    private val listener = inputFinished { validate(true) }

    init {
        error.addSource(input) { error.value = null }
        error.value = null
        // A required field that gets cleared drops its stored value.
        input.observeForever {
            if (it.isNullOrEmpty()) {
                if (cell.isRequired) {
                    cell.text = null
                    cell.isValid = false
                }
            }
        }
    }

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as EditingFinishedNotifier).addListener(listener)
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as? EditingFinishedNotifier)?.removeListener(listener)
    }

    override fun onFocusLost() {
        validate(true)
    }

    fun validate(forceAction: Boolean) {
        val value = input.value
        val children = cell.children
        // An empty required input shows requiredMessage or the generic empty-value string and
        // leaves the cell untouched.
        if (value.isNullOrEmpty() && cell.isRequired) {
            showError(cell.requiredMessage ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value))
            return
        }

        // Without rules, or with an empty optional input, the text is accepted as is and always
        // pushed to the presenter.
        if (children == null || value.isNullOrEmpty()) {
            cell.isValid = true
            cell.text = value
            client.updateField(cell, forceAction)
            return
        }

        // Rules are applied in order, and the first rule of a type other than REGEX ends
        // validation; a REGEX rule with no limit is skipped.
        for (it in children) {
            when (it.type) {
                ActionType.REGEX -> {
                    // A normal rule needs a full match, because matches() tests the whole string:
                    // with limit \d+ the value 12a fails.
                    if (it.limit != null && !it.isInverted) {
                        val regex = Pattern.compile(it.limit)
                        if (!regex.matcher(value).matches()) {
                            cell.isValid = false
                            showError(it.message)
                            client.updateField(cell, forceAction)
                            return
                        } else {
                            // Text is stored and pushed only when it changed or the cell was
                            // marked invalid, so repeating validation of accepted text stays
                            // quiet.
                            if (value != cell.text || !cell.isValid) {
                                cell.isValid = true
                                cell.text = value
                                client.updateField(cell, forceAction)
                            }
                        }
                    }

                    // An inverted rule flips the test: text that fully matches the pattern is
                    // rejected with the rule's message.
                    if (it.limit != null && it.isInverted) {
                        val regex = Pattern.compile(it.limit)
                        if (!regex.matcher(value).matches()) {
                            if (value != cell.text || !cell.isValid) {
                                cell.isValid = true
                                cell.text = value
                                client.updateField(cell, forceAction)
                            }
                        } else {
                            cell.isValid = false
                            showError(it.message)
                            client.updateField(cell, forceAction)
                            return
                        }
                    }
                }
                else -> return
            }
        }
    }

    /**
     * A tap on the row: focuses the input and shows the keyboard (the view's context is the
     * activity, as the sibling amount field assumes).
     */
    fun onClick(view: View) {
        view.requestFocus()
        ActivityHelper.showKeyboard(view.context as Activity, view)
    }

    private fun showError(message: String?) {
        error.value = message ?: rootView?.context?.getString(R.string.meta_screen_phone_input_error_invalid_phone_number)
    }
}
