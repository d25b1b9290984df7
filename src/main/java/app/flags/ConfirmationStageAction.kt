/*
 * CardAction that opens the confirmation wizard at the given stage.
 */
package app.flags

import confirmation7.ConfirmationStage

class ConfirmationStageAction(val stage: ConfirmationStage) : CardAction()
