/*
 * States of the confirm action that retry starts in the view model.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

sealed class ActionState {
    object InProgress : ActionState()
    class Success(val value: String) : ActionState()
    class Error(val message: String?) : ActionState()
}
