/*
 * Serializable wrapper that stores a FavoritesRouterFactory and exposes it typed as a
 * RequestMapper.
 */
package app.network.callbacks

import app.personal.routing.FavoritesRouterFactory
import java.io.Serializable

class MapperHolder(mapper: FavoritesRouterFactory) : Serializable {
    val mapper: RequestMapper = mapper
}
