/*
 * Progress of preparing a repeat payment: in progress, ready, or failed.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

sealed class RepeatState {
    object RepeatProcessing : RepeatState()
    object RepeatDone : RepeatState()
    object RepeatFailed : RepeatState()
}
