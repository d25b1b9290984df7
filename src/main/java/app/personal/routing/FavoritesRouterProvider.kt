package app.personal.routing

import app.personal.offers.FavoritesFragment

/**
 * The graph of the favourites (home) screen: the signed-in user's component for that screen, which
 * sets the screen's injected members (its view model's factory, its widgets' adapter, the startup
 * router the screen navigates through, the user's name in its toolbar). The screen takes it from
 * the user component, the way the products list takes its router provider; a
 * `app.network.callbacks.RequestMapper` maps a screen to it where one is kept in saved state
 * (`dependency.FragmentDependencies`).
 */
interface FavoritesRouterProvider {

    /** Sets the screen's `@Inject` members; called in its onCreate before anything reads them. */
    fun inject(fragment: FavoritesFragment)
}
