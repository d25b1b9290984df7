/*
 * A command carrying the stage the confirmation wizard should open at.
 */
package cardorder.form

import confirmation7.ConfirmationStage

internal class ConfirmationStageCommand(
    val confirmationStage: ConfirmationStage
) : Command()
