package app.selection.state

import app.model.ApplicationDictionaries

/**
 * Flags and optional messages for one selection screen; items may be null.
 */
class ScreenState(
    val isEnabled: Boolean,
    val isErrored: Boolean,
    val isHovered: Boolean,
    val items: List<SelectionState>?,
    val placeholder: String?,
    val error: ApplicationDictionaries?,
    val infoMessage: ApplicationDictionaries?,
    val warning: ApplicationDictionaries?,
    val success: String?,
) {
    /**
     * The delivery data's names for the slots above, as app.order.OrderDtoMapper fills them and step
     * five's view model reads them: read-only in isErrored, courier delivery in isHovered, the title
     * in placeholder, the primary, secondary and tertiary actions in error, infoMessage and warning,
     * the hint in success.
     */
    val isReadOnly: Boolean get() = isErrored
    val isRequired: Boolean get() = isHovered
    val title: String? get() = placeholder
    val primaryAction: ApplicationDictionaries? get() = error
    val secondaryAction: ApplicationDictionaries? get() = infoMessage
    val tertiaryAction: ApplicationDictionaries? get() = warning
    val hint: String? get() = success
}

/**
 * The screen state under the delivery data's names (see above), for calls by name; title comes
 * first only so that this signature differs from the constructor's.
 */
fun ScreenState(
    title: String?,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    isRequired: Boolean,
    items: List<SelectionState>?,
    actionCreate: ApplicationDictionaries?,
    actionUpdate: ApplicationDictionaries?,
    actionDelete: ApplicationDictionaries?,
    hint: String?,
) = ScreenState(
    isEnabled = isEnabled, isErrored = isReadOnly, isHovered = isRequired, items = items,
    placeholder = title, error = actionCreate, infoMessage = actionUpdate, warning = actionDelete,
    success = hint,
)
