package lambdas

import app.di.factories.PushTokenProvider
import com.huawei.hms.aaid.HmsInstanceId
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The push-token loading's Single sources over a PushTokenProvider, by the index the caller picks
 * (R8 merged them into one class): 9 loads the Huawei (HMS) push token for the provider's
 * application, under its package name as HMS's app id and HMS's "HCM" scope.
 */
class SubscribeLambdas(private val index: Int, private val provider: PushTokenProvider) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        when (index) {
            9 -> try {
                val context = provider.appContext
                emitter.onSuccess(HmsInstanceId.getInstance(context).getToken(context.packageName, "HCM"))
            } catch (error: Exception) {
                emitter.onError(error)
            }
            else -> emitter.onError(IllegalArgumentException("No push token source $index"))
        }
    }
}
