/*
 * States of the confirmation-data load for the currently selected account.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

sealed class SubmitState {
    object Submitting : SubmitState()
    object Success : SubmitState()
    class Error(val errorMessage: String?) : SubmitState()
}
