/*
 * Acts as the view model for a phone input row and follows the same flow as the email row. On
 * editing finished or focus loss, validate checks the text against the cell's child rules. Unlike
 * the email row, it normalizes the number first and tests the normalized form, and it supports
 * inverted rules and exact string rules. Any accepted number is stored in normalized form.
 * showError supplies the invalid-number string when a rule has no message.
 */
package ui.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks2.ActionType
import app.cells.InputCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.input.mask.PhoneNumberNormalizer
import com.idamobile.android.RaldeTo.R
import java.util.regex.Pattern
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifier

class PhoneField(
    val config: InputCell,
    val client: CreditRequestPresenter
) : BaseFieldViewModel(config.cellType) {

    @JvmField
    val title = config.cellName
    @JvmField
    val placeholder = config.hint ?: "+* (***) ***-**-**"
    @JvmField
    val value = MutableLiveData<String?>(config.value)
    @JvmField
    val errorMessage = MediatorLiveData<String?>().apply {
        addSource(this@PhoneField.value) { setValue(null) }
        this@PhoneField.value.value
        setValue(null)
    }

    /**
     * Kept in a field so onDetach can remove the same listener that onAttach added.
     */
    val finishListener = inputFinished(this::validate)

    init {
        // An empty required entry clears the cell value and flags it invalid at once, without
        // showing an error.
        value.observeForever {
            if (it.isNullOrEmpty() && config.isRequired) {
                config.value = null
                config.isValid = false
            }
        }
    }

    /**
     * The non-null cast throws if rootView or its input view is absent; onDetach tolerates both
     * cases.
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
     * Order: an empty required check first, then each rule against the normalized number. The
     * first rejection notifies the presenter and ends the loop.
     */
    fun validate(focus: Boolean) {
        val value = value.value
        val field = config
        val rules = field.children

        if (value.isNullOrEmpty() && field.isRequired) {
            // If this is null, showError falls back to the invalid-number string. With no rootView
            // both fallbacks are null, and the error is cleared.
            val msg = field.text
                ?: rootView?.context?.getString(R.string.meta_screen_field_input_error_empty_value)
            showError(msg)
            return
        }

        if (rules.isNullOrEmpty() || value.isNullOrEmpty()) return

        // Computed once before the loop; the raw typed text is never written into the cell.
        val normalizedPhone = PhoneNumberNormalizer.normalize(value)
        for (rule in rules) {
            when (rule.type) {
                ActionType.Action.PATTERN_EQUALITY -> {
                    val pattern = rule.pattern
                    // A rule without a pattern is skipped, and checking goes on with the next
                    // rule.
                    if (pattern == null) continue
                    if (!rule.isInverted) {
                        val valid = Pattern
                            .compile(pattern)
                            .matcher(normalizedPhone)
                            .matches()

                        // Once one rule has stored the number and set isValid, later accepting
                        // rules find it unchanged and send nothing more.
                        if (valid) {
                            // The presenter is notified only when the normalized number differs
                            // from the stored value or the cell was marked invalid, so repeating
                            // validation on an unchanged, accepted number sends nothing.
                            if (normalizedPhone != field.value || !field.isValid) {
                                field.isValid = true
                                field.value = normalizedPhone
                                client.updateField(field, focus)
                            }
                        } else {
                            field.isValid = false
                            showError(rule.message)
                            client.updateField(field, focus)
                            break
                        }
                    }
                    // An inverted rule works the other way round: a match rejects the number and a
                    // non-match accepts it.
                    if (rule.isInverted) {
                        val valid = Pattern
                            .compile(pattern)
                            .matcher(normalizedPhone)
                            .matches()

                        if (valid) {
                            field.isValid = false
                            showError(rule.message)
                            client.updateField(field, focus)
                            break
                        } else {
                            if (normalizedPhone != field.value || !field.isValid) {
                                field.isValid = true
                                field.value = normalizedPhone
                                client.updateField(field, focus)
                            }
                        }
                    }
                }

                // Compares the pattern text to the normalized number exactly, with no regular
                // expression; only an identical string counts as equal.
                ActionType.Action.STRING_EQUALITY -> {
                    val pattern = rule.pattern
                    if (pattern == null) continue
                    if (!rule.isInverted) {
                        val valid = pattern == normalizedPhone

                        if (valid) {
                            if (normalizedPhone != field.value || !field.isValid) {
                                field.isValid = true
                                field.value = normalizedPhone
                                client.updateField(field, focus)
                            }
                        } else {
                            field.isValid = false
                            showError(rule.message)
                            client.updateField(field, focus)
                            break
                        }
                    }
                    // When inverted, equality rejects the number and any other string accepts it.
                    if (rule.isInverted) {
                        val valid = pattern == normalizedPhone
                        if (valid) {
                            field.isValid = false
                            showError(rule.message)
                            client.updateField(field, focus)
                            break
                        } else {
                            if (normalizedPhone != field.value || !field.isValid) {
                                field.isValid = true
                                field.value = normalizedPhone
                                client.updateField(field, focus)
                            }
                        }
                    }
                }

                // Numeric rule types and a null type end the loop, so rules listed after them are
                // not checked.
                ActionType.Action.NUMERIC_GREATER,
                ActionType.Action.NUMERIC_LOWER,
                ActionType.Action.NUMERIC_EQUALITY,
                ActionType.Action.NUMERIC_GREATER_EQUALS,
                ActionType.Action.NUMERIC_LOWER_EQUALS,
                null -> break
            }
        }
    }

    /**
     * Falls back to the invalid-number string when the rule has no message; with no rootView the
     * error becomes null.
     */
    fun showError(errorMessageStr: String?) {
        this.errorMessage.setValue(
            errorMessageStr
                ?: rootView?.context?.getString(R.string.meta_screen_phone_input_error_invalid_phone_number)
        )
    }

}
