/*
 * States of the cancel request: idle after success, failed, or in progress.
 */
package ru.raldeto.businessmobile.ctob.impl.view

sealed class DeleteState {
    object DeleteIdle : DeleteState()
    object DeleteFailed : DeleteState()
    object DeleteLoading : DeleteState()
}
