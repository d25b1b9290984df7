package app.binding8

/**
 * A title/value row of a form with an optional tap action; its enabled state follows the form.
 */
interface DocumentFieldContract : EnabledStateHolder {

    val title: String?

    val value: String

    val action: (() -> Unit)?
}
