/*
 * Builds the main screen's view model: each get call makes a new PersonalMainViewModelImpl from
 * one value of each of its five providers, passed in constructor order.
 */
package app.personal.viewmodel

import app.cashback3.CashbackRepository
import app.factory2.SessionManager
import app.factory2.SettingsRouter
import app.productlist.viewmodel.ProductsSource
import chat.model.ChatRepository
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.features.main.viewmodel.PersonalMainViewModelImpl

/** Builds the main screen's view model from its five dependencies, a new one per call. */
class PersonalMainViewModelProvider(
    private val cashbackRepository: Provider<*>,
    private val settingsRouter: Provider<out SettingsRouter>,
    private val productsSource: Provider<out ProductsSource>,
    private val chatRepository: Provider<out ChatRepository>,
    private val sessionManager: Provider<out SessionManager>
) : Provider<PersonalMainViewModelImpl> {

    /**
     * Only the cashback provider is untyped, so its value is cast here; a value that is not a
     * CashbackRepository throws ClassCastException at this call.
     */
    override fun get(): PersonalMainViewModelImpl = PersonalMainViewModelImpl(
        cashbackRepository.get() as CashbackRepository,
        settingsRouter.get(),
        productsSource.get(),
        chatRepository.get(),
        sessionManager.get()
    )
}
