package biometrics.data.view

import app.payment.args.StringPair
import app.transfers.data.TransferGateway
import javax.inject.Provider
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataViewModelImpl

/**
 * Builds the biometrics data screen's view model, in the graphs' generated style: kind 0 takes the screen's
 * session id and secret (its arguments) and the registration gateway from the two providers.
 */
internal class BiometricsDataProvider(
    private val args: Provider<*>,
    private val gateway: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> BiometricsDataViewModelImpl(args.get() as StringPair, gateway.get() as TransferGateway)
        else -> throw AssertionError(kind)
    }
}
