/*
 * Sealed root of the card actions that CardActivityResultHandler dispatches on.
 */
package app.flags

sealed class CardAction
