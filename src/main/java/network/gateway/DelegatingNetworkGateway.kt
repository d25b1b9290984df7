/*
 * Implements NetworkGateway by forwarding each call to DriverDocumentsApi: params alone upload a
 * driver document, an id alone deletes one, and an id with params updates one. The API's
 * Completable is returned as it is, with nothing added.
 */
package network.gateway

import documents.DriverDocumentsApi
import java.util.HashMap

class DelegatingNetworkGateway(delegate: DriverDocumentsApi) : NetworkGateway {
    private val delegate = delegate

    /**
     * Uploads a driver document; the map goes to the API unchanged.
     */
    override fun fetchWithParams(params: HashMap<String, String>): io.reactivex.rxjava3.core.Completable {
        val call = delegate.uploadDriverDocument(params)
        return call
    }

    override fun fetchById(id: String): io.reactivex.rxjava3.core.Completable {
        val call = delegate.deleteDriverDocument(id)
        return call
    }

    override fun fetchByIdWithParams(id: String, params: HashMap<String, String>): io.reactivex.rxjava3.core.Completable {
        val call = delegate.updateDriverDocument(id, params)
        return call
    }
}
