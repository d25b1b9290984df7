/*
 * Acts as the view model for an email input row. It keeps the typed text in value and checks it
 * against the cell's pattern rules when editing finishes or focus is lost. Accepted text is copied
 * into the cell and sent to the presenter, and errorMessage shows the latest rejection until the
 * next edit. An init observer marks a required cell invalid as soon as its text is emptied.
 * onAttach registers finishListener on the input view under rootView, and onDetach removes the
 * same instance.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActionType
import app.cells.StringCell
import app.creditrequest.firstform.CreditRequestPresenter
import com.idamobile.android.RaldeTo.R
import java.util.regex.Pattern
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier

class EmailField(
    val config: StringCell,
    val client: CreditRequestPresenter
) : BaseFieldViewModel(config.cellType) {

    @JvmField
    val title = config.cellName
    @JvmField
    val hint = config.hint
    @JvmField
    val value = MutableLiveData<String?>(config.value)
    val required = config.isEnabled
    @JvmField
    val errorMessage = MediatorLiveData<String?>().apply {
        addSource(this@EmailField.value) { setValue(null) }
        this@EmailField.value.value
        setValue(null)
    }

    /**
     * The listener is kept in a field because onDetach must remove the same instance that onAttach
     * added.
     */
    val finishListener = inputFinished(this::validate)

    init {
        // An empty required entry clears the stored cell value and flags the cell invalid right
        // away. No error text is set here, so the message only appears when validate runs.
        value.observeForever {
            if (it.isNullOrEmpty() && config.isRequired) {
                config.value = null
                config.valid = false
            }
        }
    }

    /**
     * The non-null cast throws if rootView is null or its input view is missing, while onDetach
     * tolerates both cases.
     */
    override fun onAttach(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as EditingFinishedNotifier)
            .addListener(finishListener)
    }

    override fun onDetach(owner: LifecycleOwner) {
        (rootView?.findViewById<View>(R.id.input) as? EditingFinishedNotifier)
            ?.removeListener(finishListener)
    }

    override fun onFocusLost() {
        validate(true)
    }

    /**
     * Checks run in order: first an empty required value, then the rules one by one. The loop
     * stops at the first rejection, so a later rule cannot overwrite the cell after an earlier
     * rule failed.
     */
    fun validate(focus: Boolean) {
        val value = value.value
        val field = config
        val rules = field.rules

        if (value.isNullOrEmpty() && field.isRequired) {
            // Prefers the cell's own text and falls back to string resources; with no rootView the
            // message stays null.
            val msg = field.text
                ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
                ?: rootView?.context?.getString(R.string.meta_screen_email_input_error_invalid_email)
            errorMessage.setValue(msg)
            return
        }

        // With no rules, or an empty optional value, nothing is checked and the stored cell value
        // is left as it was.
        if (rules.isNullOrEmpty() || value.isNullOrEmpty()) return

        for (rule in rules) {
            when (rule.type) {
                ActionType.Action.PATTERN_EQUALITY -> {
                    val pattern = rule.pattern
                    // Rules with no pattern or with the inverted flag are passed over without any
                    // effect on the cell.
                    if (pattern != null && !rule.isInverted) {
                        val valid = Pattern
                            .compile(pattern)
                            .matcher(value)
                            .matches()

                        if (valid) {
                            // The presenter is notified only when the accepted text differs from
                            // the stored value or the cell was marked invalid, so repeated focus
                            // loss on an unchanged, accepted email sends nothing.
                            if (value != field.value || !field.valid) {
                                field.valid = true
                                field.value = value
                                client.updateField(field, focus)
                            }
                        } else {
                            // A rejection always notifies the presenter, even when nothing
                            // changed, and the cell keeps its previous value.
                            field.valid = false
                            errorMessage.setValue(rule.message
                                ?: rootView?.context?.getString(R.string.meta_screen_email_input_error_invalid_email))
                            client.updateField(field, focus)
                            break
                        }
                    }
                }

                // Any other rule type, or a null type, ends the loop, so rules listed after it are
                // never checked.
                ActionType.Action.STRING_EQUALITY,
                ActionType.Action.NUMERIC_GREATER,
                ActionType.Action.NUMERIC_LOWER,
                ActionType.Action.NUMERIC_EQUALITY,
                ActionType.Action.NUMERIC_GREATER_EQUALS,
                ActionType.Action.NUMERIC_LOWER_EQUALS,
                null -> break
            }
        }
    }

}
