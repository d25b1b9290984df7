package di.switching

import app.encoding.proto.LazyFactory
import app.ui.FragmentHost
import app.ui.callbacks.GooglePayGatewayImpl
import javax.inject.Provider

/**
 * One of the add-to-wallet graph's numbered links (googlepay.addtowallet.di.AddToGooglePayFactory):
 * case 10 is the Google Pay gateway over the screen's UI entry that [provider] gives, as
 * app.di3.UiEntryComponent builds it (the [network] module only owns the binding).
 */
class SwitchProvider(
    private val network: LazyFactory,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        10 -> {
            network.javaClass
            GooglePayGatewayImpl(provider.get() as FragmentHost)
        }
        else -> throw AssertionError(id)
    }
}
