/*
 * Hosts the Me2me transfer settings screen. It builds its component and view model in onCreate,
 * then turns the view model's one-off commands into navigation or a dialog. Its inner state object
 * maps the view model's LiveData into the fields that the data binding reads. When the account
 * selection dialog is created, SelectAccountDependencies locates this fragment again and builds
 * the dialog's component from this fragment's component, so the dialog depends on this screen
 * staying in the same fragment manager.
 */
package ru.raldeto.businessmobile.settings.sbp.me2me.main.view

import app.support.fragmentUserComponent
import helpers.ActivityHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding3.Me2meSettingsBinding
import accountsettings.AccountSettingsHolder as AccountSettingsSource
import utils.ViewUtils.Companion.toBundle as bundleOf
import utils.screen as trackFragmentEvent
import app.livedata.map
import app.livedata.map as mapNonNull
import app.livedata.observeNonNull
import app.sbp.Me2meSettingsComponent
import app.sbp.Me2meSettingsDelegate
import app.sbp.Me2meSettingsFragmentHolder
import app.sbp.VelroTraItem
import app.sbp.accounts.SelectAccountComponent
import app.sbp.accounts.SelectAccountComponentFactory
import app.sbp.accounts.SelectAccountHolder
import app.settings.AccountSettings
import app.settings.AccountType
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment

class Me2meSettingsFragment : Fragment(), ActivityAttachable {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Stored under its VelroTraItem type; SelectAccountDependencies casts it back to
     * Me2meSettingsComponent to reach its self value.
     */
    private lateinit var component: VelroTraItem
    lateinit var viewModel: Me2meSettingsViewModel
    /**
     * This is null before onCreateView and after onDestroyView, so attachActivity may pass a null
     * toolbar.
     */
    private var binding: Me2meSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val holder = Me2meSettingsFragmentHolder(this)
        val featureComponent = fragmentUserComponent()
        val activityHelper = ActivityHelper()
        val comp = Me2meSettingsComponent(
            holder,
            activityHelper,
            featureComponent
        )
        // Both lateinit fields are assigned before super.onCreate and before any observer is
        // registered, so later reads do not throw UninitializedPropertyAccessException.
        viewModel = comp.provideViewModel()
        component = comp
        super.onCreate(savedInstanceState)

        // The observer is tied to the fragment's lifecycle rather than the view's. keepAccount
        // falls back to false while no selection flag has been loaded yet.
        observeNonNull(this, viewModel.commands) { command ->
            when (command) {
                is Me2meSettingsViewModel.Command.OpenAccountSelection ->
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_sbp_settings_fragment_to_select_account_dialog_fragment,
                        bundleOf(
                            SelectAccountHolder(
                                SelectAccountDependencies(
                                    settingsAccountType = command.accountType,
                                    keepAccount = viewModel.accountSelectedLiveData.value ?: false
                                )
                            )
                        ),
                        null
                    )
                is Me2meSettingsViewModel.Command.OpenBanksSettings ->
                    NavHostFragment.findNavController(this).navigate(R.id.set_banks_fragment, null, null)
                is Me2meSettingsViewModel.Command.ShowAccountChangedDialog ->
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.sbp_settings_account_changed_title)
                        setMessage(R.string.sbp_settings_account_changed_message)
                        setPositiveButton(R.string.sbp_settings_account_changed_ok) { _, _ -> }
                        // The empty positive handler only closes the dialog and triggers no
                        // further action.
                        show()
                    }
            }
        }

        // Runs once per onCreate, so the screen is tracked again whenever the fragment is
        // recreated.
        trackFragmentEvent(R.string.appmetrica_screen_settings_me2me_transfers)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Me2meSettingsBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle stops the LiveData bindings from updating views after
            // onDestroyView.
            lifecycleOwner = viewLifecycleOwner
            // Me2meSettingsState reads viewModel at construction, so it can only be built after onCreate
            // has assigned it.
            state = Me2meSettingsState()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbar(binding?.toolbar)
    }

    /**
     * It is an inner class so its initialisers can read the fragment's viewModel. Each field is
     * derived from the view model's LiveData and does not hold state of its own.
     */
    inner class Me2meSettingsState {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: Me2meSettingsFragment get() = this@Me2meSettingsFragment


        val isLoading = viewModel.state.map { it is Me2meSettingsViewModel.ViewState.Loading }
        val isLoaded = viewModel.state.mapNonNull { (it as? Me2meSettingsViewModel.ViewState.Loaded) != null }
        val isActionEnabled = viewModel.state.map { false }

        /**
         * The value is null unless the state is Error. For example, Error(null) becomes the
         * err_conn string and Error("Timeout") stays "Timeout".
         */
        val errorMessage = viewModel.state.map {
            (it as? Me2meSettingsViewModel.ViewState.Error)?.let { error ->
                error.message ?: getString(R.string.err_conn)
            }
        }
        /**
         * This is true exactly when errorMessage holds text, so the error frame and its message
         * always appear together.
         */
        val hasError = errorMessage.map { it != null }

        /**
         * Both the name and the number come from the same notice, taking its title and its
         * description respectively.
         */
        val accountName = viewModel.accountDataLiveData.mapNonNull { it.title }
        val accountNumber = viewModel.accountDataLiveData.mapNonNull { it.description }

        // The names the screen's binding (app.binding3.Me2meSettingsBindingImpl) reads, as aliases
        // of the state above and the view model's LiveData (LEFT-OUT.md, s16-N6).
        /** The account row: the selected account's notice, title over description. */
        @JvmField
        val title = accountName

        @JvmField
        val subtitle = accountNumber

        @JvmField
        val isScrollVisible = isLoaded

        /** The frame after the content that holds the progress bar. */
        @JvmField
        val isBankVisible = isLoading

        /** The frame after the content whose text (description) is the error message. */
        @JvmField
        val isAccountVisible = hasError

        @JvmField
        val description = errorMessage

        /** The divider under the account row: shown once an account is selected. */
        @JvmField
        val isDividerVisible = viewModel.accountSelectedLiveData
    }

    /**
     * It travels to the dialog inside the navigation bundle and carries the account type and the
     * keep flag that were captured when the command was handled.
     */
    class SelectAccountDependencies(
        private val settingsAccountType: AccountType,
        private val keepAccount: Boolean
    ) : SelectAccountComponentFactory {

        /**
         * first() throws if the dialog's parent fragment manager holds no Me2meSettingsFragment.
         */
        override fun createComponent(fragment: SelectAccountDialogFragment): SelectAccountComponent {
            // The settings fragment that opened the dialog owns the parent component
            val settingsFragment = fragment.parentFragmentManager
                .fragments
                .filterIsInstance<Me2meSettingsFragment>()
                .first()
            // The cast depends on onCreate having assigned a Me2meSettingsComponent to component.
            return Me2meSettingsDelegate(
                (settingsFragment.component as Me2meSettingsComponent).self,
                AccountSettingsSource(AccountSettings(settingsAccountType, keepAccount))
            )
        }
    }
}
