package app.livedata

import app.http.HttpClientConfigurator

/**
 * Builds API service instances from an interface class.
 */
interface ServiceFactory {

    fun <TApiInterface> createService(apiClassType: Class<TApiInterface>): TApiInterface

    /** The providers' other name for [createService] (the provider switches call it so). */
    fun <TApiInterface> create(apiClassType: Class<TApiInterface>): TApiInterface = createService(apiClassType)

    fun resolve(configurator: HttpClientConfigurator): Any
}
