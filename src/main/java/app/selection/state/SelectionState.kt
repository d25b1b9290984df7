package app.selection.state

import app.model.KeyNameValue

/**
 * A title entry and its selectable values; both may be null.
 */
class SelectionState(
    val isTitle: Boolean,
    val title: KeyNameValue?,
    val value: List<KeyNameValue>?,
)
