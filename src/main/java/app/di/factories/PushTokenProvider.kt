/*
 * Loads a push token from whichever push service the availability checker reports, and caches each
 * token that loads successfully. Once a token is cached, later calls return it at once. Until a
 * load succeeds, each call starts a new load.
 */
package app.di.factories

import android.content.Context
import app.factory2.AuthToken
import app.factory2.ServicesAvailabilityChecker
import app.factory2.TokenRepository
import core.ProviderTokenMapper
import core.TaskTokenMapper
import io.reactivex.rxjava3.functions.Consumer
import camera.control.CallbackDispatcher as SubscribeLambdas
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single
import tasks.TaskLambdas

class PushTokenProvider(
    @JvmField val context: Context,
    private val servicesAvailabilityProvider: ServicesAvailabilityChecker,
) : TokenRepository {

    private var cachedToken: AuthToken? = null

    override fun getToken(): Single<AuthToken> {
        return cachedToken?.let { Single.just(it) } ?: run {
            // An availability code outside 1 to 3 throws from getToken itself rather than
            // returning a failing Single.
            val token: Single<AuthToken> =
                when (servicesAvailabilityProvider.checkAvailability(context)) {
                    // Codes as HmsAvailabilityChecker returns them: 1 none, 2 Google, 3 Huawei.
                    // Without services, the call fails instead of yielding an empty token.
                    1 -> Single.error(Exception("Empty token"))

                    // SingleCreate defers the request until the result is subscribed;
                    // TaskTokenMapper then turns the result into an AuthToken.
                    2 -> SingleMap(SingleCreate(TaskLambdas(6)), TaskTokenMapper.INSTANCE)

                    3 -> SingleMap(SingleCreate(SubscribeLambdas(9, this)), ProviderTokenMapper.INSTANCE)

                    else -> throw NoWhenBranchMatchedException()
                }
            // The first loaded token is kept for later calls
            SingleDoOnSuccess(token, Consumer<AuthToken> { cachedToken = it })
        }
    }
}
