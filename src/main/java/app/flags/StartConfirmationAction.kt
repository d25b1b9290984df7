/*
 * CardAction that starts the confirmation wizard at the stage, handled like
 * ConfirmationStageAction.
 */
package app.flags

import confirmation7.ConfirmationStage

class StartConfirmationAction(val stage: ConfirmationStage) : CardAction()
