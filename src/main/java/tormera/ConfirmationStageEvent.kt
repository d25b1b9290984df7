package tormera

import confirmation.ConfirmationStage

/**
 * Carries the stage that the confirmation wizard opens with.
 */
internal class ConfirmationStageEvent(val stage: ConfirmationStage) : NavigationEvent()
