package sbp.main

import app.confirmation.ConfirmationStage

/**
 * Carries the stage passed as "initialStage" to ConfirmationWizardActivity.
 */
internal class ConfirmEvent(val stage: ConfirmationStage) : SbpEvent()
