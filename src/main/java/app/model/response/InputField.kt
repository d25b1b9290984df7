package app.model.response

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The live text and enabled holders let the view observe field state changes.
 */
@JsonAdapter(InputFieldDeserializer::class)
class InputField(
    val next: String,
    val position: Int,
    val name: String,
    header: String,
    type: Int,
    val hint: String?,
    val format: String?,
    val liveText: MutableLiveData<String?>,
    val liveEnabled: MutableLiveData<Boolean>,
    val options: List<ValueDefinition>,
) {
    /** The field's kind code (server's "type"), as the Sber product payment's view model reads it (4: an amount). */
    @SerializedName("type")
    val inputType: Int = type

    /** The field's kind, as the product payment screen switches on it to build the field's row. */
    val type: ActionType get() = ActionType.of(inputType)

    /** The pattern the field's text must match: its [format]. */
    val mask: String? get() = format

    /** The step a link field (ActionType.ACTION_REFRESH) opens: its [next]. */
    val key: String get() = next

    /** The server's error text for the field, shown in place of the type's default message. */
    var error: String? = null
}

/**
 * The kind of a Sber hub form field ([InputField.type]), as the product payment screen switches on it
 * to build a row: the server sends it as a code from 1 ([code]) in this order, which the hint row's
 * binding maps to its error texts (text, number, date, amount, list, link) and of which the view
 * model sums the amounts (4).
 */
enum class ActionType(val code: Int) {
    ACTION_INPUT(1),
    ACTION_PASSPORT(2),
    ACTION_PERSONAL_CODE(3),
    ACTION_AMOUNT(4),
    ACTION_SELECT(5),
    ACTION_REFRESH(6);

    companion object {
        /** The kind of a field's [code]; an unknown code is an error of the form's data. */
        fun of(code: Int): ActionType =
            values().firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown field type $code")
    }
}
