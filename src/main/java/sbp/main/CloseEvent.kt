/*
 * Event that makes SbpEventHandler finish the hosting activity.
 */
package sbp.main

internal object CloseEvent : SbpEvent()
