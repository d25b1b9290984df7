package app.flags

import app.confirmation.ConfirmationStage

/**
 * Opens the confirmation wizard at the given stage; handled the same as ConfirmationStageAction.
 */
class StartConfirmationAction(val stage: ConfirmationStage) : CardAction()
