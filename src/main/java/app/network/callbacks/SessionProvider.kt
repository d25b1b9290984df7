/*
 * Exposes a nullable MainRouter, so callers must handle its absence.
 */
package app.network.callbacks

import app.personal.routing.MainRouter

interface SessionProvider {
    val provider: MainRouter?
}
