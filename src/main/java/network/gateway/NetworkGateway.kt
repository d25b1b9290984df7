package network.gateway

import java.util.HashMap

interface NetworkGateway {
    /**
     * Each call returns an io.reactivex.rxjava3.core.Completable built by the implementation; this interface fixes no request shape
     * beyond the parameters.
     */
    fun fetchWithParams(queryParams: HashMap<String, String>): io.reactivex.rxjava3.core.Completable

    fun fetchById(id: String): io.reactivex.rxjava3.core.Completable

    fun fetchByIdWithParams(id: String, params: HashMap<String, String>): io.reactivex.rxjava3.core.Completable
}
