/*
 * Account screen phases: list loading, list loaded, or idle once a save starts.
 */
package ru.raldeto.businessmobile.settings.sbp.accounts.view

sealed class SelectAccountState {
    object LoadingState : SelectAccountState()
    object LoadedState : SelectAccountState()
    object IdleState: SelectAccountState()
}
