/*
 * Row contract: display title, optional value, and optional tap action.
 */
package ui.binding

interface ActionRow : BindableViewModel {

    val title: String

    val value: String?

    val action: (() -> Unit)?
}
