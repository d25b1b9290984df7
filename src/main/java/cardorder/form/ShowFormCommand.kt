/*
 * A stateless command telling CommandHandler to add the card order form.
 */
package cardorder.form

internal object ShowFormCommand : Command()
