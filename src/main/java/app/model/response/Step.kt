package app.model.response

/**
 * A step is either labeled with a target label or Idle.
 */
sealed class Step {
    class StepNumber(val label: String) : Step()
    object Idle : Step()
}
