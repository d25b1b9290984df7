/*
 * States of the view model's second load, with data states subclassing ActionDataState.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

sealed class ActionState {
    object ActionSendingState : ActionState()
    object ActionFailedState : ActionState()

    abstract class ActionDataState : ActionState()
}
