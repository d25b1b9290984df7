package app.limits.model

/**
 * Only "selected" is mutable, so selection can be toggled in place.
 */
class SelectableItem(
    val id: String,
    val name: String,
    val code: String?,
    var selected: Boolean
) {
    /** The names the me2me settings' bank list reads. */
    val bankId: String
        get() = id

    val bankName: String
        get() = name

    val isSelected: Boolean
        get() = selected
}
