package app.personal.routing

import app.network.callbacks.RequestMapper
import app.personal.offers.FavoritesFragment
import app.support.findComponent

/**
 * Maps the favourites screen to its graph: the signed-in user's component, which is the screen's
 * [FavoritesRouterProvider]. It keeps no state, so it survives saved state as it is
 * (app.network.callbacks.MapperHolder keeps it so).
 */
class FavoritesRouterFactory : RequestMapper {

    /** The screen must be attached: the component is found through its context; a component that is not the screen's graph throws ClassCastException. */
    override fun mapRequest(fragment: FavoritesFragment): FavoritesRouterProvider =
        findComponent(fragment) as FavoritesRouterProvider

    private companion object {
        private const val serialVersionUID = 1L
    }
}
