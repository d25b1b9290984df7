/*
 * Three singleton states that PinViewModelImpl moves through around a PIN submission.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.pin.view

sealed class PinState {

    object Idle : PinState()
    object Valid : PinState()
    object Submitting : PinState()
}
