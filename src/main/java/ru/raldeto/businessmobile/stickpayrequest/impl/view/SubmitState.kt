/*
 * Phases of the request sent by refresh, which drive the progress bindings.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view

sealed class SubmitState {
    object Idle : SubmitState()

    object InProgress : SubmitState()

    object Succeeded : SubmitState()
}
