package app.pinlogin

import androidx.lifecycle.ViewModelProvider
import app.entry.navigation.EntryContainerView
import app.entry.navigation.EntryScreen
import biometrics.auth.BiometricPinAuthenticatorImpl
import com.idamobile.android.RaldeTo.R
import dagger.Module
import dagger.Provides
import featuredi.featureComponent
import fingerprint.DecryptMode
import fingerprint.FingerprintManager
import javax.inject.Provider
import utils.ViewUtils
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModel
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModelImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

@Module
class PinLoginModule(
    @JvmField val fragment: PinLoginFragment
) {
    /**
     * Reads the arguments once, at construction; requireArguments throws if the fragment has none,
     * and the cast throws if they are not EntryScreen.
     */
    val args: EntryScreen = ViewUtils.readArgs(fragment.requireArguments()) as EntryScreen

    /** The router: the entry container's PIN sign-in callbacks that the arguments' factory gives. */
    @Provides
    fun provideRouter(): EntryContainerView = args.factory.getPinLoginCallbacks(fragment)

    /**
     * The view model checks the PIN of PIN_LENGTH digits (as the PIN set-up screen's) or the
     * biometric prompt (decrypting the stored PIN) against the application's sign-in repository.
     */
    @Provides
    fun provideViewModel(authComponent: AuthComponent): PinLoginViewModel {
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                PinLoginViewModelImpl(
                    BiometricPinAuthenticatorImpl(
                        FingerprintManager(DecryptMode.Decrypt, fragment, fragment.getString(R.string.enter_pin)),
                        authComponent.authStorage,
                        featureComponent(fragment).getProfileFeature()
                    ),
                    PIN_LENGTH
                )
            })
        ).get(PinLoginViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    companion object {
        /** The PIN's length, as the PIN set-up screen's wiring gives it. */
        const val PIN_LENGTH = 4
    }
}
