package network.gateway

import java.util.HashMap

interface NetworkGateway {
    /**
     * Each call returns an sa.b built by the implementation; this interface fixes no request shape
     * beyond the parameters.
     */
    fun fetchWithParams(queryParams: HashMap<String, String>): sa.b

    fun fetchById(id: String): sa.b

    fun fetchByIdWithParams(id: String, params: HashMap<String, String>): sa.b
}
