/*
 * A flow's next step, either labelled or Idle, read by StepDeserializer.
 */
package app.model.response

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(StepDeserializer::class)
sealed class Step {
    class StepNumber(val label: String) : Step()
    object Idle : Step()
}
