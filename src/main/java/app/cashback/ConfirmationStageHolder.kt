/*
 * Wraps one ConfirmationStage as the value that ConfirmationLauncher receives.
 */
package app.cashback

import confirmation7.ConfirmationStage

class ConfirmationStageHolder(
    val stage: ConfirmationStage
)
