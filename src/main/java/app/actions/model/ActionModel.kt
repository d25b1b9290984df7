/*
 * Holds the texts for display and an optional action. A non-empty hint makes the model unclickable
 * even when an action is set.
 */
package app.actions.model

class ActionModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val buttonText: String?,
    @JvmField val hint: String?,
    @JvmField val action: (() -> Unit)?
) {
    val hasHint: Boolean = hint?.isNotEmpty() ?: false
    val isClickable: Boolean = action != null && !hasHint
}
