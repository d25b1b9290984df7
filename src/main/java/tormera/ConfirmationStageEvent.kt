/*
 * Navigation event carrying the confirmation stage the wizard should open at.
 */
package tormera

import confirmation7.ConfirmationStage

internal class ConfirmationStageEvent(val stage: ConfirmationStage) : NavigationEvent()
