/*
 * The offer screen's load status: idle, fetching, or failed with an optional message.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

sealed class FirstFormState {
    object FirstFormStateIdle: FirstFormState()
    object FirstFormStateLoading: FirstFormState()
    class FirstFormStateError(val message: String?): FirstFormState()
}
