/*
 * PIN effect that starts the confirmation wizard at the given stage.
 */
package app.pin.navigation

import confirmation7.ConfirmationStage

class OpenConfirmationAction(val stage: ConfirmationStage) : PinEffect()
