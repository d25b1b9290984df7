/*
 * Pairs a favorites fragment with a request mapper; the presenter is built on first access and
 * then cached.
 */
package dependency

import app.network.callbacks.RequestMapper
import app.personal.offers.FavoritesFragment

class FragmentDependencies(
    @JvmField val fragment: FavoritesFragment,
    private val dependencyProvider: RequestMapper
) {

    val lazyPresenter by lazy { dependencyProvider.mapRequest(fragment) }

}
