package app.factory2

import sa.Single

interface TokenRepository {

    /**
     * Yields the push token already wrapped with its services-type prefix.
     */
    fun getToken(): Single<AuthToken>
}
