/*
 * Shows a login-and-password entry screen whose logic lives in a view model, and turns that view
 * model's commands into inline errors, snackbars, analytics events and router calls. onCreate
 * builds the view model through a cached provider, registers it as a lifecycle observer, and
 * subscribes to its commands. The inner Bindings object gives data binding its field values, a
 * password-visibility toggle, and loading flags derived from view model state. The binding exists
 * only between onCreateView and onDestroyView, and command handlers reach it through safe calls.
 */
package ru.raldeto.businessmobile.common.entry.loginpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.factory2.AuthResult.AuthOutcome
import app.factory2.AuthResult.Failed
import com.idamobile.android.RaldeTo.R
import app.support.getAppComponent as coreComponent
import app.binding.entry.EntryLoginPasswordBinding
import authproviders.AuthRepositoryProvider as FeatureDependency
import app.confirmation.ui.NavigationDependency
import app.biometric.setup.ComponentProvider as PreferencesDependency
import app.confirmation.ui.RouterDependency
import app.ui2.showSnackbarWithAction as showSnackbar
import ui.entry2.EntryState
import ui.entry2.EntryView
import ui.entry2.SnackbarShower as SnackbarAction
import app.utils.unpack
import util.ViewUtils.Companion.reportEvent as reportAnalyticsEvent
import viewmodel.factory.ConfirmationViewModelFactory as SwitchingProvider
import featuredi.featureComponent
import dagger.internal.DoubleCheck
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.Command
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.ErrorType
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModel.ViewState
import ru.raldeto.businessmobile.common.entry.loginpassword.viewmodel.EntryLoginPasswordViewModelImpl
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import app.ui.SoftInputFragment

class EntryLoginPasswordFragment : Fragment(), ActivityAttachable, Lockable,
    SoftInputFragment {

    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView.
     */
    internal var binding: EntryLoginPasswordBinding? = null

    lateinit var viewModel: EntryLoginPasswordViewModel

    /**
     * Built on first access from the EntryState unpacked from the arguments. requireArguments
     * throws if the fragment was created without arguments.
     */
    val router: EntryView by lazy {
        requireArguments().unpack<EntryState>().step.create(this)
    }

    /**
     * Its initializers read viewModel, so it must be constructed only after onCreate has assigned
     * it, as onCreateView does.
     */
    inner class Bindings {
        /** The screen, whose view model the binding's clicks call. */
        @JvmField val fragment = this@EntryLoginPasswordFragment

        /**
         * Read once when Bindings is built, so a later change in availability is not reflected.
         */
        @JvmField val rememberPassword = viewModel.isBiometricAvailable()

        @JvmField val passwordVisible = MutableLiveData(false)

        /**
         * Seeded once with the saved login. Further edits exist only in this LiveData until they
         * are read.
         */
        @JvmField val login = MutableLiveData(viewModel.getSavedLogin())
        @JvmField val password = MutableLiveData("")

        /**
         * Both flags compare against a single state, so at most one of them is true. A state that
         * is neither makes both false.
         */
        @JvmField val isNormal = viewModel.getState().map { it == ViewState.Normal }
        @JvmField val isLoading = viewModel.getState().map { it == ViewState.Loading }

        // Any edit of the login or the password clears the shown error
        @JvmField val loginError = MediatorLiveData<String>().apply {
            addSource(login) { value = "" }
            addSource(password) { value = "" }
            // Seeded so the mediator holds a value before either source emits.
            value = ""
        }

    }

    /**
     * Hides the router's loader as a side effect and always reports the screen as locked.
     */
    override fun isLocked(): Boolean {
            router.hideLoader()
            return true
        }

    override fun setupSoftInput() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        val coreComponent = coreComponent(this)
        val featureComponent = featureComponent(this)
        // Runs before super.onCreate. DoubleCheck memoizes the provider, and ViewModelProvider
        // reuses an existing instance across configuration changes, so the factory only runs on
        // first creation.
        viewModel = ViewModelProvider(
            this,
            DaggerViewModelFactory(
                DoubleCheck.provider(
                    (SwitchingProvider(
                        FeatureDependency(featureComponent),
                        NavigationDependency(coreComponent),
                        PreferencesDependency(coreComponent),
                        RouterDependency(featureComponent),
                        1
                    ) as javax.inject.Provider<EntryLoginPasswordViewModelImpl>)
                )
            )
        ).get(EntryLoginPasswordViewModelImpl::class.java)
            .also {
                lifecycle.addObserver(it)
            }
        super.onCreate(savedInstanceState)

        observeNonNull(viewModel.getCommands()) { command ->
            when (command) {
                is Command.ErrorState -> when (command.errorType) {
                    ErrorType.ERROR_CONNECTION -> {
                        // With no message from the view model, this falls back to the generic
                        // authorization text. The inline error stays until the next login or
                        // password edit.
                        binding?.state?.loginError?.value = command.message
                            ?: getString(R.string.entry_login_authorization_error)
                    }
                    ErrorType.ERROR_SSL -> {
                        binding?.state?.loginError?.value = getString(R.string.err_ssl_certificate)
                    }
                    // Unlike the connection and SSL cases, unknown errors go to a snackbar rather
                    // than the inline error field.
                    ErrorType.ERROR_UNKNOWN -> showSnackbar(
                        command.message ?: getString(R.string.unknown_error),
                        SnackbarAction(this)
                    )
                }
                is Command.LoginAttempt -> {
                    // Analytics are reported before the router shows the result. AuthOutcome
                    // counts as success and Failed as failure, and any other result type reports
                    // nothing.
                    when (command.loginResult) {
                        is AuthOutcome -> trackPasswordLoginSuccessful()
                        is Failed -> trackPasswordLoginUnsuccessful()
                    }
                    router.showMessage(command.attemptedLogin, command.loginResult, command.rememberLogin)
                }
                is Command.ErrorMessage -> router.showError(command.message ?: "")
                is Command.Dismiss -> router.navigateBack()
            }
        }
    }

    private fun trackPasswordLoginSuccessful() {
        reportAnalyticsEvent(
            this,
            getString(R.string.appmetrica_screen_login),
            getString(R.string.appmetrica_event_login_successful_password_login)
        )
    }

    private fun trackPasswordLoginUnsuccessful() {
        reportAnalyticsEvent(
            this,
            getString(R.string.appmetrica_screen_login),
            getString(R.string.appmetrica_event_login_unsuccessful_password_login)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = EntryLoginPasswordBinding.inflate(inflater, container, false)

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            state = Bindings()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy
        // while the fragment itself lives on.
        binding = null
    }

    override fun attachActivity(activity: BaseActivity) {
        // Without a view the toolbar is null, so the activity's support action bar is cleared
        // instead.
        activity.setSupportActionBar(binding?.toolbar)
    }

}
