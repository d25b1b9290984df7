/*
 * PIN effect that makes the handler only close the hosting activity.
 */
package app.pin.navigation

object FinishAction : PinEffect()
