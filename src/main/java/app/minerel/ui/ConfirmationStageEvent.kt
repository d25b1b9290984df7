/*
 * An action event that carries the stage the confirmation wizard opens at.
 */
package app.minerel.ui

import confirmation7.ConfirmationStage

class ConfirmationStageEvent(val stage: ConfirmationStage) : ActionEvent()
