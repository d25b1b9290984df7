package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.pinlogin.PinLoginModule
import biometrics.auth.BiometricPinAuthenticatorImpl
import com.idamobile.android.RaldeTo.R
import featuredi.featureComponent
import fingerprint.DecryptMode
import fingerprint.FingerprintManager
import javax.inject.Provider
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModelImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

/**
 * The PIN sign-in screen's component, written in the style of Dagger's generated components (kapt
 * is off in this build), from what PinLoginFragment passes and injects: its router is the entry
 * container's PIN sign-in callbacks that the screen's arguments name; its view model checks the
 * PIN of PIN_LENGTH digits (as the PIN set-up screen's) or the biometric prompt (decrypting the
 * stored PIN) against the application's sign-in repository, the one the entry container uses.
 */
class DaggerPinLoginComponent private constructor(
    private val userComponent: FeatureComponent,
    private val authComponent: AuthComponent,
    private val pinLoginModule: PinLoginModule
) {

    fun inject(fragment: PinLoginFragment) {
        val module = pinLoginModule
        fragment.router = module.args.factory.getPinLoginCallbacks(module.fragment)
        val viewModel = ViewModelProvider(
            module.fragment,
            DaggerViewModelFactory(Provider {
                PinLoginViewModelImpl(
                    BiometricPinAuthenticatorImpl(
                        FingerprintManager(
                            DecryptMode.Decrypt,
                            module.fragment,
                            module.fragment.getString(R.string.enter_pin)
                        ),
                        authComponent.authStorage,
                        featureComponent(module.fragment).getProfileFeature()
                    ),
                    PIN_LENGTH
                )
            })
        ).get(PinLoginViewModelImpl::class.java)
        module.fragment.lifecycle.addObserver(viewModel)
        fragment.viewModel = viewModel
    }

    class Builder internal constructor() {
        private var userComponent: FeatureComponent? = null
        private var authComponent: AuthComponent? = null
        private var pinLoginModule: PinLoginModule? = null

        fun userComponent(component: FeatureComponent): Builder = apply { userComponent = component }

        fun authComponent(component: AuthComponent): Builder = apply { authComponent = component }

        fun pinLoginModule(module: PinLoginModule): Builder = apply { pinLoginModule = module }

        /** Every part must have been set, as a generated builder requires. */
        fun build(): DaggerPinLoginComponent = DaggerPinLoginComponent(
            checkNotNull(userComponent) { "FeatureComponent must be set" },
            checkNotNull(authComponent) { "AuthComponent must be set" },
            checkNotNull(pinLoginModule) { "PinLoginModule must be set" }
        )
    }

    companion object {
        /** The PIN's length, as the PIN set-up screen's wiring gives it. */
        const val PIN_LENGTH = 4

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
