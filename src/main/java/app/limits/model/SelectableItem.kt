package app.limits.model

/**
 * Only "selected" is mutable, so selection can be toggled in place.
 */
class SelectableItem(
    val id: String,
    val name: String,
    val code: String?,
    var selected: Boolean
)
