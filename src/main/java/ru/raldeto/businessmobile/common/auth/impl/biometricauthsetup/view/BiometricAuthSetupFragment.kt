package ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.biometric.setup.BiometricAuthSetupArgs
import app.biometric.setup.ComponentProvider
import app.biometric.setup.ProvidersFactory
import app.entry2.EntryContainerListener
import app.factory2.PreferencesStore
import app.livedata.observeNonNull
import app.support.getAppComponent
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import app.ui2.showSnackbar
import com.idamobile.android.RaldeTo.R
import fingerprint.DecryptMode
import fingerprint.FingerprintManager
import javax.inject.Provider
import pincode.auth.PinCodeAuthRepository
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ui.binding2.BiometricAuthSetupBindingBase

/**
 * Offers to sign in with biometrics from now on, after the PIN is set up; written from its callers:
 * the entry container opens it with an EntryContainerSnapshot (the new PIN) and takes its result
 * through the snapshot's callbacks provider, the binding shows the buttons while
 * [DataPresenceState.dataPresent] holds and sends the action button to the view model.
 */
class BiometricAuthSetupFragment : Fragment(), ActivityAttachable, Lockable {

    lateinit var viewModel: BiometricAuthSetupViewModel
    private lateinit var callbacks: EntryContainerListener
    private var binding: BiometricAuthSetupBindingBase? = null

    /** What the layout binds: the fragment (for clicks) and whether the buttons are shown. */
    inner class DataPresenceState {
        @JvmField val fragment: BiometricAuthSetupFragment = this@BiometricAuthSetupFragment
        @JvmField val dataPresent = MediatorLiveData<Boolean>().apply {
            value = (viewModel as BiometricAuthSetupViewModelImpl).hasPin
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val setupArgs = BiometricAuthSetupArgs(this)
        val appComponent = getAppComponent(this)
        // The PIN is encrypted with a key the biometric prompt unlocks (FingerprintManager in
        // Encrypt mode, its negative button titled by ProvidersFactory's skip text), and the
        // result is kept in the application's preferences (PinCodeAuthRepository).
        viewModel = ViewModelProvider(
            this,
            DaggerViewModelFactory(Provider {
                BiometricAuthSetupViewModelImpl(
                    PinCodeAuthRepository(
                        FingerprintManager(DecryptMode.Encrypt, this, ProvidersFactory(0, setupArgs).get() as String),
                        ComponentProvider(appComponent).get() as PreferencesStore
                    ),
                    setupArgs.args
                )
            })
        ).get(BiometricAuthSetupViewModelImpl::class.java)
        callbacks = setupArgs.args.provider.getBiometricCallbacks(this)
        super.onCreate(savedInstanceState)

        // Close follows a protected PIN, Finish a skipped or cancelled prompt.
        observeNonNull(viewModel.navigation) { navigation ->
            when (navigation) {
                BiometricAuthSetupViewModel.Navigation.Close -> callbacks.onPrimaryAction()
                BiometricAuthSetupViewModel.Navigation.Finish -> callbacks.onSecondaryAction()
                BiometricAuthSetupViewModel.Navigation.Unused -> Unit
            }
        }
        observeNonNull(viewModel.messages) { message ->
            when (message) {
                is BiometricAuthSetupViewModel.Message2.Error ->
                    showSnackbar(message.text?.toString() ?: getString(R.string.unknown_error))
                is BiometricAuthSetupViewModel.Message2.Info ->
                    message.text?.let { showSnackbar(it.toString()) }
                BiometricAuthSetupViewModel.Message2.Hidden, null -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BiometricAuthSetupBindingBase.inflate(inflater, container, false)
            .also { binding = it }
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setPresenter(DataPresenceState())
                secondaryButton.setOnClickListener { viewModel.onCancel() }
            }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
    }

    /** Back skips the set-up, as the skip button does. */
    override fun isLocked(): Boolean {
        viewModel.onCancel()
        return true
    }
}
