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
)
