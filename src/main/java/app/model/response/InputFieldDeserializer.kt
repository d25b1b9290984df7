package app.model.response

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Reads a form step's field ([InputField]) through its constructor, so that its live text and
 * enabled holders exist (empty until the field is filled and checked) for the form's rows to bind.
 */
class InputFieldDeserializer : JsonDeserializer<InputField> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): InputField {
        val field = json.asJsonObject
        fun text(name: String): String? = field[name]?.takeUnless { it.isJsonNull }?.asString
        val options: List<ValueDefinition>? =
            context.deserialize(field["options"], object : TypeToken<List<ValueDefinition>>() {}.type)
        return InputField(
            next = text("next").orEmpty(),
            position = field["position"].asInt,
            name = text("name").orEmpty(),
            header = text("header").orEmpty(),
            type = field["type"].asInt,
            hint = text("hint"),
            format = text("format"),
            liveText = MutableLiveData(),
            liveEnabled = MutableLiveData(),
            options = options ?: emptyList(),
        ).apply { error = text("error") }
    }
}
