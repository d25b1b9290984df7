/*
 * Common base of ConfirmEvent and CloseEvent, which SbpEventHandler switches on.
 */
package sbp.main

internal abstract class SbpEvent
