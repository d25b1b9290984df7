package app.confirmation.ui

/**
 * Where the approved-credit details screen (ZenlaRelDetailsFragment) goes on when the user may
 * proceed: back to the wizard that hosts it, which moves on to signing.
 */
interface ZenlaRelRouter {
    fun back()
}
