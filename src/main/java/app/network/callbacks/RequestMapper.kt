/*
 * Serializable single-method contract that produces a FavoritesRouterProvider for a given
 * FavoritesFragment.
 */
package app.network.callbacks

import app.personal.offers.FavoritesFragment
import app.personal.routing.FavoritesRouterProvider
import java.io.Serializable

interface RequestMapper : Serializable {
    fun mapRequest(fragment: FavoritesFragment): FavoritesRouterProvider
}
