/*
 * Serializable navigation target: a screen described by an Outcome, or a URL.
 */
package app.products.args

import java.io.Serializable

sealed class Destination : Serializable {
    class ScreenDestination(
        val screen: Outcome
    ) : Destination()

    class UrlDestination(
        val url: String,
    ) : Destination()
}
