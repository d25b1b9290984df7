/*
 * Hosts the password-change screen. onCreate builds the view model from two combined dependency
 * providers and registers it as a lifecycle observer. It also gets the navigation callbacks from
 * the fragment arguments, then turns view-model events into a snackbar or a router call.
 * onCreateView binds the layout to a PasswordChangeBindings object. That object exposes the view
 * model's LiveData to data binding, with some values mapped to display strings.
 */
package ru.raldeto.businessmobile.common.entry.passwordchange

import app.support.getAppComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding.entry.PasswordChangeBindingBase
import com.idamobile.android.RaldeTo.R
import app.settings.di.AppComponent
import app.confirmation.ui.CompositeProvider
import app.utils.unpack
import app.util3.AppUtils
import featuredi.featureComponent as getAuthComponent
import dagger.internal.DoubleCheck.provider as fromProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.entry.passwordchange.EntryContainerArgs
import app.entry.passwordchange.EntryPasswordChangeView
import app.entry.passwordchange.PasswordChangeSnackbarAction
import app.di.providers7.FirstDelegateProvider
import app.di.providers7.SecondDelegateProvider
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModel
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModel.Event.BackEvent
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModel.Event.ErrorEvent
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModel.Event.SuccessEvent
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModel.ViewState
import ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel.EntryPasswordChangeViewModelImpl
import app.ui2.showSnackbarWithAction
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable

class EntryPasswordChangeFragment : Fragment(), ActivityAttachable, Lockable {

    /**
     * Assigned in onCreate and read by PasswordChangeBindings, so touching it before onCreate
     * throws.
     */
    lateinit var viewModel: EntryPasswordChangeViewModel
    private lateinit var router: EntryPasswordChangeView
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    internal var binding: PasswordChangeBindingBase? = null

    // Back navigation is handed to the view model and always consumed.
    override fun isLocked(): Boolean {
            viewModel.onBackPressed()
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component: AppComponent = getAppComponent(this)
        val provider = getAuthComponent(this)
        val container = requireArguments().unpack<EntryContainerArgs>()
        // Lookups from the feature component come first, then the app component.
        // DoubleCheck.provider wraps the combined provider so its get() is computed once and then
        // reused.
        val factory = CompositeProvider(
            FirstDelegateProvider(provider),
            SecondDelegateProvider(component)
        )
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes and the factory is used only the first time.
        viewModel = ViewModelProvider(
            this,
            DaggerViewModelFactory(fromProvider(factory))
        ).get(EntryPasswordChangeViewModelImpl::class.java)
        // The cast requires the view model to also implement LifecycleObserver; otherwise onCreate
        // throws ClassCastException.
        lifecycle.addObserver(viewModel as LifecycleObserver)

        router = AppUtils.checkProvidesReturn(container.navigator.getPasswordChangeCallbacks(this))
        super.onCreate(savedInstanceState)
        // An error with no text falls back to the generic unknown-error string. A BackEvent is
        // handled by calling router.onPasswordChangeError().
        observeNonNull(viewModel.events) { event: EntryPasswordChangeViewModel.Event ->
            if (event is ErrorEvent) {
                showSnackbarWithAction(
                    event.message.text ?: getString(R.string.unknown_error),
                    PasswordChangeSnackbarAction(this)
                )
            } else if (event is SuccessEvent) {
                router.onPasswordChangeSuccess()
            } else if (event is BackEvent) {
                router.onPasswordChangeError()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With the view's lifecycle owner, bound LiveData stops updating the layout once the view
        // is destroyed. PasswordChangeBindings reads viewModel when it is built, so this depends
        // on onCreate having run first.
        binding = PasswordChangeBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            data = PasswordChangeBindings()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releasing the binding lets the destroyed view be collected. After this, attachActivity
        // passes a null toolbar.
        binding=null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setSupportActionBar(binding?.toolbar)
    }

    /**
     * Built fresh for each created view, so every mapped LiveData here is a new wrapper around the
     * view model's longer-lived sources.
     */
    inner class PasswordChangeBindings {
        /**
         * progressVisible and successVisible are derived from the same state and are not both true for any one state value.
         */
        @JvmField
        val progressVisible: MediatorLiveData<Boolean> = viewModel.state.map { it is ViewState.LoadingState }
        @JvmField
        val successVisible: MediatorLiveData<Boolean> = viewModel.state.map { it is ViewState.IdleState }
        /**
         * Formatted once per binding from the template and the password_min_length integer
         * resource.
         */
        @JvmField
        val passwordHint: String = getString(R.string.change_password_message_template,
            resources.getInteger(R.integer.password_min_length))
        /**
         * currentPassword, newPassword and repeatPassword are the view model's own MutableLiveData, so two-way binding writes straight
         * into the view model.
         */
        @JvmField
        val currentPassword: MutableLiveData<String> = viewModel.oldPassword
        @JvmField
        val newPassword: MutableLiveData<String> = viewModel.newPassword
        @JvmField
        val repeatPassword: MutableLiveData<String> = viewModel.confirmPassword
        /**
         * The three errors skip null errors; an error with null text shows the generic unknown-error
         * string.
         */
        @JvmField
        val oldPasswordError: MediatorLiveData<String?> = viewModel.oldPasswordError.map { error -> error?.let { it.text ?: getString(R.string.unknown_error) } }
        @JvmField
        val repeatPasswordError: MediatorLiveData<String?> = viewModel.confirmPasswordError.map { error -> error?.let { it.text ?: getString(R.string.unknown_error) } }
        @JvmField
        val newPasswordError: MediatorLiveData<String?> = viewModel.newPasswordError.map { error -> error?.let { it.text ?: getString(R.string.unknown_error) } }
        /**
         * Passed through unmapped, so the submit button follows the view model's own enabling
         * rule.
         */
        @JvmField
        val submitEnabled: LiveData<Boolean> = viewModel.isSubmitEnabled

        /** The screen whose view model the submit button calls. */
        @JvmField
        val fragment: EntryPasswordChangeFragment = this@EntryPasswordChangeFragment
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
