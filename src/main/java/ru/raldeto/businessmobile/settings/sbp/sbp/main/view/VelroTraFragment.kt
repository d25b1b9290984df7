/*
 * Runs a settings screen on top of VelroTraViewModel. onCreate builds a VelroTraComponent and
 * takes the view model from it. It then turns each command the view model sends into one of two
 * things: navigation to one of three dialogs, or a one-off alert. onCreateView binds the layout to
 * a new StateBindings, which maps the view model's state, progress, checked, selectedBank and
 * settings LiveData onto the flags and texts the layout reads. The three nested provider classes
 * travel inside navigation bundles; each dialog later finds this fragment in its parent fragment
 * manager and builds its dependencies from the stored component. Because of that, component must
 * be set before any dialog asks for it.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.main.view

import app.settings.AccountSettings
import app.settings.AccountType
import helpers.ActivityHelper
import app.confirmation.ui.SimpleDialogClickListener as CancelClickAction
import app.confirmation.ui.DialogButtonClickListener as DismissClickAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s_2
import com.idamobile.android.RaldeTo.R
import app.codes.model.ProfitCodeValue
import app.sbp.dialogs.ConfirmBankFactory
import app.sbp.dialogs.VelroTraArgs as ConfirmBankHolder
import app.binding3.VelroTraBinding as SbpSettingsFragmentBinding
import app.confirmation.ui.DialogButtonClickListener
import app.confirmation.ui.SimpleDialogClickListener
import app.utils.toBundle
import utils.screen as trackScreen
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.support.findComponent as userComponentOf
import app.zenlarel.DialogDismissListener
import app.zenlarel.FragmentClickListener
import app.livedata.observeInViewLifecycle
import app.livedata.observeNonNull
import velrotra.SelectAccountModule
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment
import ru.raldeto.businessmobile.settings.sbp.sbp.setbank.view.SetDefaultBankDialogFragment
import velrotra.SbpComponentHolder
import app.velrotra.SbpRepositoryProvider
import app.velrotra.VelroTraComponent
import app.velrotra.VelroTraProvider
import app.velrotra.VelroTraViewHolder
import velrotra.SelectAccountProvider
import app.sbp.accounts.SelectAccountComponent
import app.sbp.accounts.SelectAccountComponentFactory
import app.sbp.accounts.SelectAccountHolder
import app.di.factories2.SetDefaultBankDependencies
import app.di.factories2.VelroTraNavigation as SetDefaultBankHolder
import androidx.navigation.fragment.findNavController

/**
 * Implements ActivityAttachable so that the hosting activity can hand itself in through
 * attachActivity and receive this screen's toolbar as its action bar.
 */
class VelroTraFragment : Fragment(), ActivityAttachable {

    /**
     * Assigned in onCreate before super.onCreate and read by both the command handler and
     * StateBindings; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VelroTraViewModel
    /**
     * Holds the same VelroTraComponent that produced viewModel; the nested providers cast it back
     * to VelroTraComponent to reach selfComponent.
     */
    lateinit var component: SbpComponentHolder
    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that window must use
     * safe calls, as attachActivity does.
     */
    var binding: SbpSettingsFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewHolder = VelroTraViewHolder(this)
        val userComponent = userComponentOf(this)
        // viewModel and component are filled in before super.onCreate, so both already exist for
        // anything the superclass call triggers, such as dialogs that are restored.
        val b1 = VelroTraComponent(viewHolder, ActivityHelper(), userComponent)
        viewModel = b1.resolveViewModel()
        component = b1
        super.onCreate(savedInstanceState)

        // Each branch handles one command subclass: the first three navigate with a provider
        // packed into a bundle, and the rest build and show an alert from string resources.
        observeNonNull(viewModel.commands) { command ->
            when (command) {
                is VelroTraViewModel.VelroTraCommand.OpenSbpScreenCommand -> {
                    // A null checked value counts as false, so before the view model has set it
                    // the account dialog receives hasDefaultAccount = false.
                    val value = viewModel.checked.value ?: false
                    // The provider itself is put into the bundle, so SelectAccountDialogFragment
                    // builds its component from the account type and flag captured at this moment;
                    // no NavOptions are passed.
                    findNavController().navigate(
                        R.id.action_sbp_settings_fragment_to_select_account_dialog_fragment,
                        SelectAccountHolder(SelectAccountComponentProvider(command.accountType, value)).toBundle(),
                        null
                    )
                }
                is VelroTraViewModel.VelroTraCommand.OpenDefaultBankCommand -> {
                    findNavController().navigate(
                        R.id.action_sbp_settings_fragment_to_set_default_bank_dialog_fragment,
                        SetDefaultBankHolder(SetDefaultBankComponentProvider()).toBundle(),
                        null
                    )
                }
                is VelroTraViewModel.VelroTraCommand.ConfirmationCommand -> {
                    // The command's confirmable is carried in the provider, and the confirm dialog
                    // later builds its VelroTraProvider around it.
                    findNavController().navigate(
                        R.id.action_sbp_settings_fragment_to_confirm_set_default_bank_dialog_fragment,
                        ConfirmBankHolder(
                            ConfirmDefaultBankComponentProvider(command.confirmable)
                        ).toBundle(),
                        null
                    )
                }
                is VelroTraViewModel.VelroTraCommand.SbpDisabledCommand -> {
                    // Each command creates a new dialog and the fragment keeps no reference to it,
                    // so the alert is not rebuilt if the view is recreated.
                    val alertBuilder = AlertDialog.Builder(requireContext())
                    alertBuilder.setTitle(R.string.sbp_settings_disallowed_title)
                    alertBuilder.setMessage(R.string.sbp_settings_disallowed_message)
                    alertBuilder.setPositiveButton(
                        R.string.sbp_settings_disallowed_ok,
                        DialogButtonClickListener(7)
                    )
                    alertBuilder.show()
                }
                is VelroTraViewModel.VelroTraCommand.UpdateSuccessCommand -> {
                    val alertBuilder = AlertDialog.Builder(requireContext())
                    alertBuilder.setTitle(R.string.sbp_settings_default_bank_is_set_title)
                    alertBuilder.setMessage(R.string.sbp_settings_default_bank_is_set_message)
                    alertBuilder.setPositiveButton(
                        R.string.sbp_settings_default_bank_is_set_ok,
                        CancelClickAction(6)
                    )
                    alertBuilder.show()
                }
                is VelroTraViewModel.VelroTraCommand.UpdateCancelledCommand -> {
                    val alertBuilder = AlertDialog.Builder(requireContext())
                    alertBuilder.setTitle(R.string.sbp_settings_confirm_default_bank_cancelled_title)
                    alertBuilder.setMessage(R.string.sbp_settings_confirm_default_bank_cancelled_message)
                    alertBuilder.setPositiveButton(
                        R.string.sbp_settings_confirm_default_bank_cancelled_ok,
                        DialogDismissListener(8)
                    )
                    alertBuilder.show()
                }
                is VelroTraViewModel.VelroTraCommand.ToggleSuccessCommand -> {
                    val alertBuilder = AlertDialog.Builder(requireContext())
                    alertBuilder.setTitle(R.string.sbp_settings_account_changed_title)
                    alertBuilder.setMessage(R.string.sbp_settings_account_changed_message)
                    alertBuilder.setPositiveButton(
                        R.string.sbp_settings_account_changed_ok,
                        SimpleDialogClickListener(6)
                    )
                    alertBuilder.show()
                }
                is VelroTraViewModel.VelroTraCommand.SbpEnabledCommand -> {
                    val alertBuilder = AlertDialog.Builder(requireContext())
                    alertBuilder.setTitle(R.string.sbp_settings_first_time_allowed_title)
                    alertBuilder.setMessage(R.string.sbp_settings_first_time_allowed_message)
                    // Only SbpEnabledCommand offers two buttons; its positive action gets this
                    // fragment through FragmentClickListener, while the negative one does not.
                    alertBuilder.setNegativeButton(
                        R.string.sbp_settings_first_time_allowed_no,
                        DismissClickAction(7)
                    )
                    alertBuilder.setPositiveButton(
                        R.string.sbp_settings_first_time_allowed_yes,
                        FragmentClickListener(this, 5)
                    )
                    alertBuilder.show()
                }
            }
        }

        // Reported once per onCreate, after the command observer is in place.
        trackScreen(R.string.appmetrica_screen_settings_sbp_transfers)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val b = SbpSettingsFragmentBinding.inflate(inflater, container, false)
        binding = b
        // With the view lifecycle as owner, the LiveData read by the layout stops updating once
        // the view is destroyed, even though the fragment lives on.
        b.lifecycleOwner = viewLifecycleOwner
        // A new StateBindings is made for each view, so its mediators and the observer in its init
        // block belong to that view and no longer run after it is gone.
        b.setViewModel(StateBindings())
        return b.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // stays on the back stack; a later onCreateView sets it again.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        // If the view does not exist yet, binding is null and a null toolbar is passed on.
        activity.setSupportActionBar(binding?.toolbar)
    }

    // Values exposed to the layout through data binding
    inner class StateBindings {
        /** The screen whose view model and navigation the binding uses. */
        val fragment: VelroTraFragment get() = this@VelroTraFragment


        /**
         * True exactly while state is SbpLoadingState. For example, Loading gives true and Content
         * or Error gives false. The initial value is copied from the current state so the layout
         * has a value before the first dispatch.
         */
        val isBankNotSet: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { value ->
                    result.value = value is VelroTraViewModel.SbpViewState.SbpLoadingState
                }
            }
            result.value = state?.value is VelroTraViewModel.SbpViewState.SbpLoadingState
            result
        }

        /**
         * True for SbpContentState or SbpEmptyState and false for any other state; a null state
         * sets null. The first value is set only when the current state is non-null, so until then
         * the mediator holds no value.
         */
        val isBusy: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            result.addSource(state) { value ->
                result.value = when {
                    value != null -> {
                        value is VelroTraViewModel.SbpViewState.SbpContentState ||
                                value is VelroTraViewModel.SbpViewState.SbpEmptyState
                    }
                    else -> null
                }
            }
            val current = state.value
            if (current != null) {
                result.value = current is VelroTraViewModel.SbpViewState.SbpContentState ||
                        current is VelroTraViewModel.SbpViewState.SbpEmptyState
            }
            result
        }

        val isSetting: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { value ->
                    result.value = value is VelroTraViewModel.SbpViewState.SbpEmptyState
                }
            }
            result.value = state?.value is VelroTraViewModel.SbpViewState.SbpEmptyState
            result
        }

        /**
         * Despite its name, this holds error text: the SbpErrorState message, or the err_conn
         * string when the message is null; every other state gives null. getString needs the
         * fragment to be attached, which holds while the view exists.
         */
        val accountName: MediatorLiveData<String> = run {
            val state = viewModel.state
            val result = MediatorLiveData<String>()
            if (state != null) {
                result.addSource(state) { value ->
                    result.value = when (value) {
                        is VelroTraViewModel.SbpViewState.SbpErrorState -> {
                            value.message ?: getString(R.string.err_conn)
                        }
                        else -> null
                    }
                }
            }
            val current = state?.value
            result.value = when (current) {
                is VelroTraViewModel.SbpViewState.SbpErrorState -> {
                    current.message ?: getString(R.string.err_conn)
                }
                else -> null
            }
            result
        }

        /**
         * Follows accountName, so it is true only in the error state, and only because accountName
         * is never null there.
         */
        val hasAccountName: MediatorLiveData<Boolean> = run {
            val result = MediatorLiveData<Boolean>()
            result.addSource(accountName) { account ->
                result.value = account != null
            }
            result.value = accountName.value != null
            result
        }

        /**
         * Mirrors the view model's checked value. paymentsAllowed and sectionVisible are this same
         * object, so a two-way write from the switch lands here as well.
         */
        val isDefaultBankConfirmed: MediatorLiveData<Boolean> = run {
            val data = viewModel.checked
            val result = MediatorLiveData<Boolean>()
            if (data != null) {
                result.addSource(data) { checked ->
                    result.value = checked
                }
            }
            result.value = data?.value
            result
        }

        /**
         * True while progress is LoadingProgressState; it is shown through firstOverlayVisible.
         */
        val isAccountSelectable: MediatorLiveData<Boolean> = run {
            val data = viewModel.progress
            val result = MediatorLiveData<Boolean>()
            if (data != null) {
                result.addSource(data) { state ->
                    result.value = state is VelroTraViewModel.SbpProgressState.LoadingProgressState
                }
            }
            result.value = data?.value is VelroTraViewModel.SbpProgressState.LoadingProgressState
            result
        }

        /**
         * True once progress is DoneProgressState; it is shown through dividerVisible.
         */
        val isAccountSelectionDisabled: MediatorLiveData<Boolean> = run {
            val data = viewModel.progress
            val result = MediatorLiveData<Boolean>()
            if (data != null) {
                result.addSource(data) { state ->
                    result.value = state is VelroTraViewModel.SbpProgressState.DoneProgressState
                }
            }
            result.value = data?.value is VelroTraViewModel.SbpProgressState.DoneProgressState
            result
        }

        /**
         * Takes its text from the title of the selected bank; a null bank later sets null, but a
         * null starting value leaves the mediator without a value.
         */
        val bankName: MediatorLiveData<String> = run {
            val data = viewModel.selectedBank
            val result = MediatorLiveData<String>()
            result.addSource(data) { bank ->
                result.value = bank?.title
            }
            val current = data.value
            if (current != null) {
                result.value = current.title
            }
            result
        }

        /**
         * Same pattern as bankName, using the bank's description instead of its title.
         */
        val bankBic: MediatorLiveData<String> = run {
            val data = viewModel.selectedBank
            val result = MediatorLiveData<String>()
            result.addSource(data) { bank ->
                result.value = bank?.description
            }
            val current = data.value
            if (current != null) {
                result.value = current.description
            }
            result
        }

        /**
         * Property initializers and init blocks run in declaration order, so
         * isDefaultBankConfirmed already exists here. Every value this observer receives, whether
         * from the switch or copied from checked, is passed to setSbpEnabled.
         */
        init {
            observeInViewLifecycle(isDefaultBankConfirmed) { enabled ->
                viewModel.setSbpEnabled(enabled)
            }
        }

        // The names the screen's binding (app.binding3.VelroTraBindingImpl) reads, as aliases of
        // the state above and the view model's LiveData (LEFT-OUT.md, s16-N6).
        /** The switch writes isDefaultBankConfirmed (two-way), which mirrors the view model's `checked`; a change is forwarded to setSbpEnabled. */
        @JvmField
        val paymentsAllowed: MutableLiveData<Boolean> = isDefaultBankConfirmed

        /**
         * Visible exactly while state is SbpLoadingState.
         */
        @JvmField
        val progressVisible: MediatorLiveData<Boolean> = isBankNotSet

        /**
         * Visible for the content and empty states, hidden for others, and null while the state is
         * null.
         */
        @JvmField
        val contentVisible: MediatorLiveData<Boolean> = isBusy

        /** The overlay over the rows while the switch's request runs (LoadingProgressState). */
        @JvmField
        val firstOverlayVisible: MediatorLiveData<Boolean> = isAccountSelectable

        /** The overlay of the error state (its message is accountName). */
        @JvmField
        val secondOverlayVisible: MediatorLiveData<Boolean> = hasAccountName

        /**
         * Shown while checked is true; this is the same object the switch writes through
         * paymentsAllowed.
         */
        @JvmField
        val sectionVisible: MediatorLiveData<Boolean> = isDefaultBankConfirmed

        @JvmField
        val dividerVisible: MediatorLiveData<Boolean> = isAccountSelectionDisabled

        /** The selected row: the settings' primary notice (the view model's selectedBank), title over description. */
        @JvmField
        val selectedAccountTitle: MediatorLiveData<String> = bankName

        /**
         * The description of the selected bank, shown under selectedAccountTitle.
         */
        @JvmField
        val selectedAccountText: MediatorLiveData<String> = bankBic

        /** The default bank row: the settings' secondary notice. */
        @JvmField
        val defaultBankTitle: MediatorLiveData<String> = run {
            // A null settings value or a null secondary notice both give a null title, because the
            // safe calls stop the chain.
            val data = viewModel.settings
            val result = MediatorLiveData<String>()
            result.addSource(data) { settings ->
                result.value = settings?.secondary?.title
            }
            result.value = data.value?.secondary?.title
            result
        }
    }


    /**
     * Carries the account type from OpenSbpScreenCommand and the checked flag into the
     * AccountSettings that SelectAccountModule is built with.
     */
    class SelectAccountComponentProvider(
        val settingsAccountType: AccountType,
        val hasDefaultAccount: Boolean
    ) : SelectAccountComponentFactory {

        override fun createComponent(fragment: SelectAccountDialogFragment): SelectAccountComponent {
            // The host is found among the dialog's parent fragment manager's fragments. The dialog
            // must therefore be shown in the same manager as an VelroTraFragment.
            val list = fragment.parentFragmentManager.fragments
            // Only VelroTraFragment instances are collected, so a manager without one makes
            // first() throw NoSuchElementException; if there are several, the first in the
            // manager's order wins.
            val collector = ArrayList<Any>()
            for (element in list) {
                when (element) {
                    is VelroTraFragment -> collector.add(element)
                }
            }
            // The cast of the picked element relies on the collector holding only
            // VelroTraFragment instances, as the loop above ensures.
            val component = (collector.first() as VelroTraFragment).component
            // A new module is built on each call, so every component the dialog creates gets a
            // fresh AccountSettings.
            val module = SelectAccountModule(
                AccountSettings(settingsAccountType, hasDefaultAccount)
            )
            // This cast holds because onCreate always assigns an VelroTraComponent to
            // component.
            val holder = component as VelroTraComponent
            return SelectAccountProvider(holder.selfComponent, module)
        }
    }

    class ConfirmDefaultBankComponentProvider(
        val confirmable: ProfitCodeValue
    ) : ConfirmBankFactory {

        override fun createConfirmScreen(fragment: ConfirmDefaultBankDialogFragment): VelroTraProvider {
            // Same host lookup as in SelectAccountComponentProvider: this needs a VelroTraFragment
            // among the fragments of the dialog's parent manager, or first() throws.
            val list = fragment.parentFragmentManager.fragments
            val collector = ArrayList<Any>()
            for (element in list) {
                when (element) {
                    is VelroTraFragment -> collector.add(element)
                }
            }
            val component = (collector.first() as VelroTraFragment).component
            val b1 = s_2(confirmable)
            // The cast holds for the same reason as above, since onCreate stores an
            // VelroTraComponent.
            val holder = component as VelroTraComponent
            // The confirmable captured at navigation time is passed together with the host's
            // selfComponent.
            return VelroTraProvider(holder.selfComponent, b1)
        }
    }

    /**
     * Takes no arguments, because everything the default-bank dialog needs comes from the host's
     * component.
     */
    class SetDefaultBankComponentProvider : SetDefaultBankDependencies {

        override fun createPresenter(fragment: SetDefaultBankDialogFragment): SbpRepositoryProvider {
            // The same host lookup is used, and it requires an VelroTraFragment in the dialog's
            // parent fragment manager.
            val list = fragment.parentFragmentManager.fragments
            val collector = ArrayList<Any>()
            for (element in list) {
                when (element) {
                    is VelroTraFragment -> collector.add(element)
                }
            }
            val component = (collector.first() as VelroTraFragment).component
            val holder = component as VelroTraComponent
            // Unlike the other two providers, this one adds no module or value of its own and
            // wraps only selfComponent.
            return SbpRepositoryProvider(holder.selfComponent)
        }
    }

    /**
     * resultRequestKey is a compile-time constant, so any reads of it are inlined at their call
     * sites.
     */
    companion object {
        /** Read, and not used, by R8's merged listener app.zenlarel.FragmentClickListener (kind 5) before its cast. */
        const val resultRequestKey = 0
    }
}
