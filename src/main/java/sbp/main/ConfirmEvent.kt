/*
 * Event carrying the stage that SbpEventHandler starts the confirmation wizard with.
 */
package sbp.main

import confirmation7.ConfirmationStage

internal class ConfirmEvent(val stage: ConfirmationStage) : SbpEvent()
