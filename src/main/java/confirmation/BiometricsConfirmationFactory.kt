package confirmation

import app.di.providers.RequestGateway
import app.payment.args.RequestId
import javax.inject.Provider
import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationViewModelImpl

/**
 * Builds the biometrics confirmation screen's view model, in the graphs' generated style: kind 0
 * takes the request gateway and the screen's request id from the two providers.
 */
class BiometricsConfirmationFactory(
    private val gateway: Provider<*>,
    private val args: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> BiometricsConfirmationViewModelImpl(gateway.get() as RequestGateway, args.get() as RequestId)
        else -> throw AssertionError(kind)
    }
}
