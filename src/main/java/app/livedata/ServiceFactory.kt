package app.livedata

import app.http.HttpClientConfigurator

/**
 * Builds API service instances from an interface class.
 */
interface ServiceFactory {

    fun <TApiInterface> createService(apiClassType: Class<TApiInterface>): TApiInterface

    fun resolve(configurator: HttpClientConfigurator): Any
}
