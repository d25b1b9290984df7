package addcarddi

import app.component.FeatureComponent
import app.livedata.ServiceFactory
import transferdirection.TransferDirectionSource
import javax.inject.Provider

/**
 * The add-card dialog's graph inputs, written from its caller (AddCardDialogFragment): the
 * dialog's arguments (which way the transfer goes) and the user component's API factory.
 */
class AddCardArgsProvider(private val args: TransferDirectionSource) : Provider<TransferDirectionSource> {
    override fun get(): TransferDirectionSource = args
}

class AppComponentProvider(private val component: FeatureComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
