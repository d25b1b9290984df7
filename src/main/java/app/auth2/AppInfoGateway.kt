/*
 * Exposes the API's refreshToken call as a Completable for CompletableProvider users, wrapped by
 * ioMainCompletable.
 */
package app.auth2

import app.auth3.AuthService2
import app.auth3.AuthServiceImpl
import app.torsafen.ioMainCompletable
import app.feature.CompletableProvider
import io.reactivex.rxjava3.core.Completable

/**
 * Класс обновления токена авторизации
 *
 */
class AppInfoGateway(apiService: AuthServiceImpl) :
    CompletableProvider {

    private val apiService: AuthService2 = apiService

    /**
     * {@inheritDoc}
     */
    override fun getCompletable(): Completable {
        return ioMainCompletable(apiService.refreshToken())
    }
}
