package app.confirmation.ui

import app.factory2.SessionStateProvider
import credentials.ChangeCredentialsInteractor
import javax.inject.Provider
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModelImpl

/**
 * Builds the password-change screen's view model (EntryPasswordChangeFragment's) from its two
 * providers: the sign-in feature's password changer (AuthGateway, from
 * FirstDelegateProvider, as its ChangeCredentialsInteractor) and the app component's session state (SecondDelegateProvider).
 */
class CompositeProvider(
    private val changer: Provider<*>,
    private val sessionState: Provider<*>,
) : Provider<EntryPasswordChangeViewModelImpl> {

    override fun get(): EntryPasswordChangeViewModelImpl =
        EntryPasswordChangeViewModelImpl(changer.get() as ChangeCredentialsInteractor, sessionState.get() as SessionStateProvider)
}
