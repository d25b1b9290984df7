package ru.raldeto.businessmobile.minerel.impl.agreement.view

import app.limits.model.SelectableItem

/**
 * State of the bank list load: Idle while it runs, Done when the receiver bank is not among the
 * banks, Failed with the receiver bank's item when it is, Pending after an error.
 */
sealed class LoadState {
    object Idle : LoadState()
    object Done : LoadState()
    class Pending : LoadState()
    class Failed(val error: SelectableItem) : LoadState()
}
