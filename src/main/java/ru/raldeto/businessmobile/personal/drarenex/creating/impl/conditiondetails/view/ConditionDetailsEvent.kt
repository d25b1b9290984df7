/*
 * One-shot event from the condition details view model that carries the confirmation stage to
 * open.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import confirmation7.ConfirmationStage

internal sealed class ConditionDetailsEvent {
    class OpenConfirmation(val stage: ConfirmationStage) : ConditionDetailsEvent()
}
