package app.minerel.ui

import confirmation.ConfirmationStage

/**
 * Carries the confirmation stage that starts the confirmation wizard.
 */
class ConfirmationStageEvent(val stage: ConfirmationStage) : ActionEvent()
