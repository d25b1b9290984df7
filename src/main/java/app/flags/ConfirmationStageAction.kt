package app.flags

import app.confirmation.ConfirmationStage

/**
 * Opens the confirmation wizard at the given stage.
 */
class ConfirmationStageAction(val stage: ConfirmationStage) : CardAction()
