/*
 * Forwards each action request to the delegating network gateway, which is held under the
 * NetworkGateway type, and applies ioMainCompletable to the result. A null argument fails at its
 * !! before any request is built.
 */
package action

import app.torsafen.ioMainCompletable
import network.gateway.DelegatingNetworkGateway
import network.gateway.NetworkGateway
import io.reactivex.rxjava3.core.Completable

class ActionGatewayImpl(api: DelegatingNetworkGateway) : ActionGateway {

    val api: NetworkGateway = api

    override fun postForm(params: HashMap<String, String>?): Completable =
        api.fetchWithParams(params!!).ioMainCompletable()

    override fun getRequest(url: String?): Completable =
        api.fetchById(url!!).ioMainCompletable()

    override fun postFormWithUrl(url: String?, params: HashMap<String, String>?): Completable =
        api.fetchByIdWithParams(url!!, params!!).ioMainCompletable()
}
