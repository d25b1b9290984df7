package confirmationapi

import api.confirm.ConfirmationWrapper
import api.confirm.PersonalConfirmationApi
import app.confirmation.events.ConfirmationInteractor
import app.livedata.ServiceFactory
import javax.inject.Provider

/**
 * A screen's confirmation flow, link by link in the graphs' generated style (written from the Sber
 * payment form's graph, which builds it as DaggerCtobComponent does): the confirmation API from
 * the user's API factory ...
 */
class ConfirmationServiceFactory(
    private val module: ConfirmationWrapper,
    private val serviceFactory: Provider<out ServiceFactory>
) : Provider<PersonalConfirmationApi> {
    override fun get(): PersonalConfirmationApi = serviceFactory.get().createService(PersonalConfirmationApi::class.java)

    companion object {
        @JvmStatic
        fun create(module: ConfirmationWrapper, serviceFactory: Provider<out ServiceFactory>) =
            ConfirmationServiceFactory(module, serviceFactory)
    }
}

/** ... and the module's binding of the confirmation interactor. */
class ConfirmationRepositoryFactory(
    private val module: ConfirmationWrapper,
    private val interactor: Provider<out ConfirmationInteractor>
) : Provider<ConfirmationInteractor> {
    override fun get(): ConfirmationInteractor = interactor.get()

    companion object {
        @JvmStatic
        fun create(module: ConfirmationWrapper, interactor: Provider<out ConfirmationInteractor>) =
            ConfirmationRepositoryFactory(module, interactor)
    }
}
