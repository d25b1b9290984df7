/*
 * Stages of sending the inquiry, as held in the view model's submitState.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.view

sealed class SubmitState {
    object Sending : SubmitState()
    object Sent : SubmitState()
    object Failed : SubmitState()
}
