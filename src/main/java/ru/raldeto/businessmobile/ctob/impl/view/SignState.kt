/*
 * States of the sign flow; Confirming carries the stage that confirmation starts from.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import confirmation7.ConfirmationStage

sealed class SignState {
    object SignLoading : SignState()
    object SignFailed : SignState()
    class Confirming(val stage: ConfirmationStage) : SignState()
}
