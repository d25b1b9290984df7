/*
 * Root of the sealed set of commands that CommandHandler dispatches on.
 */
package cardorder.form

sealed class Command
