package app.cells

/**
 * A value cell that the form checks: whether it is shown, whether the user may change it and
 * whether its current value passes.
 */
interface ValueCell2 : ValueCell {
    val isValid: Boolean
    val isVisible: Boolean
    val isEditable: Boolean
}
