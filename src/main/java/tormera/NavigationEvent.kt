/*
 * Closed root of navigation events; ConfirmationLauncher reacts to ConfirmationStageEvent.
 */
package tormera

sealed class NavigationEvent
