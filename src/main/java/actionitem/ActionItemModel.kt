package actionitem

/**
 * A message item with two buttons (invalid_passport_dialog): the action each button runs
 * (ItemActionButtonsBinding).
 */
class ActionItemModel(
    @JvmField val firstAction: (() -> Unit)?,
    @JvmField val secondAction: (() -> Unit)?
)
