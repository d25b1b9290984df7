/*
 * Hosts the PIN login screen. It injects its view model and router through a Dagger component,
 * passes the view model's commands to the entry router or a popup, and binds the PIN layout to an
 * inner presenter. ErrorDisplay watches the view model's errors and shows them as a snackbar, then
 * clears the PIN. isLocked always answers true and asks the view model to close instead.
 */
package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import auth.getAuthComponent
import ui.binding2.PinLoginBindingBase
import callbacks.KeyboardRunnable
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.confirmation.ui.DaggerPinLoginComponent
import app.pinlogin.PinLoginModule
import javax.inject.Inject
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import app.entry.navigation.EntryContainerView
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginViewModel.Command
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import views.showPopup

class PinLoginFragment : Fragment(), ActivityAttachable, Lockable {

    var binding: PinLoginBindingBase? = null

    companion object
    {
        const val SCREEN_ID: Int = 0
    }

    @Inject
    lateinit var router: EntryContainerView

    @Inject
    lateinit var viewModel: PinLoginViewModel

    /**
     * Asks the view model to close on every call, and the commands observer turns that into
     * router.showEntry().
     */
    override fun isLocked(): Boolean {
        viewModel.onBack()
        return true
    }

    override fun onCreate(state: Bundle?) {
        val userComponent = fragmentUserComponent()
        val authComponent = getAuthComponent(this)
        val module = PinLoginModule(this)
        // This must run before the observer below, because router and viewModel are lateinit and
        // throw if they are read before injection.
        DaggerPinLoginComponent.builder()
            .userComponent(userComponent)
            .authComponent(authComponent)
            .pinLoginModule(module)
            .build()
            .inject(this)
        super.onCreate(state)

        // Close returns to the entry screen and Proceed hides it. A login result goes to the
        // router together with its details, which are always null.
        observeNonNull(viewModel.commands) { command ->
            when (command) {
                Command.Close -> router.showEntry()
                Command.Proceed -> router.hideEntry()
                is Command.LoginResultReceived -> router.showMessage(
                    command.loginResult,
                    command.details
                )
                is Command.TrackEvent -> {
                    // The popup is titled with the login-screen string, and the when picks the
                    // event string for PIN success, PIN failure or biometric success.
                    showPopup(
                        getString(R.string.appmetrica_screen_login),
                        when (command.event) {
                            LoginEvent.PIN_SUCCESS -> {
                                getString(R.string.appmetrica_event_login_successful_pin_login)
                            }
                            LoginEvent.PIN_FAIL -> {
                                getString(R.string.appmetrica_event_login_unsuccessful_pin_login)
                            }
                            LoginEvent.BIO_SUCCESS -> {
                                getString(R.string.appmetrica_event_login_successful_biometric_auth)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View {
        // Each new view gets a fresh binding and a fresh ErrorDisplay, so the errors observer is
        // registered once per view.
        binding = PinLoginBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = ErrorDisplay()
            viewLifecycleOwner.observeNonNull(viewModel.buttonEnabled) {
                // Only true is acted on: it enables the pin field and, 100 ms later, runs
                // KeyboardRunnable with this fragment and binding. False leaves the field as it
                // is.
                if (it)
                {
                    pinView.isEnabled = it
                    pinView.postDelayed(KeyboardRunnable(this@PinLoginFragment, this), 100)
                }
            }
        }

        // Not null here, because binding was assigned just above.
        return binding!!.root
    }

    override fun attachActivity(activity: BaseActivity) {
        // binding is null before onCreateView and after onDestroyView, so the toolbar passed at
        // those times is null.
        activity.setToolbar(binding?.toolbar)
    }

    override fun onDestroyView() {
        // Cleared before super, so the views are not held past the view's life.
        binding = null
        super.onDestroyView()
    }

    inner class ErrorDisplay {
        /** The screen, whose view model the clickable title (ui.binding2.PinLoginBindingImpl) calls. */
        @JvmField val fragment: PinLoginFragment = this@PinLoginFragment

        /**
         * Starts true and is set back to true after each shown error.
         */
        @JvmField val enabled = MutableLiveData(true)
        @JvmField val error = MutableLiveData<CharSequence>()
        /**
         * This is the view model's own LiveData, so clearing it here after an error also reaches
         * the view model's pin observer.
         */
        @JvmField val pin = viewModel.pin

        init {
            // This runs when onCreateView builds the presenter. Generic errors show nothing and
            // leave the pin and enabled unchanged, and a message without text falls back to the
            // general error string.
            this@PinLoginFragment.observeInViewLifecycle(viewModel.errors) {
                when (it) {
                    is ViewEvent.ShowSslError -> {
                        showError(getString(R.string.err_ssl_certificate))
                    }
                    is ViewEvent.ShowMessage -> {
                        showError(it.message ?: getString(R.string.error))
                    }
                    is ViewEvent.ShowGenericError -> Unit
                }
            }
        }

        private fun showError(errorText: String) {
            // Skips the whole update when the fragment has no context. Past this check, view!!
            // assumes the view still exists.
            if (context == null) return
            Snackbar.make(view!!, errorText, Snackbar.LENGTH_LONG).show()
            pin.value = ""
            enabled.value = true
        }
    }
}
