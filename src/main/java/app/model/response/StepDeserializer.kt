package app.model.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a form's next step ([ServiceResponse.next]): an object with the next step's label is a
 * [Step.StepNumber], one without it the last step ([Step.Idle]).
 */
class StepDeserializer : JsonDeserializer<Step> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Step {
        val label = json.asJsonObject["label"]
        return if (label == null || label.isJsonNull) Step.Idle else Step.StepNumber(label.asString)
    }
}
