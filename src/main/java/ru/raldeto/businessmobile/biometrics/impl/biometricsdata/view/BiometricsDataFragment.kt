/*
 * Shows a client's personal and passport details as a list of label/value rows, followed by a
 * registration row and two agreement rows, built from the view model's Content state. onCreate
 * wires the provider chain by hand, gets the view model scoped to this fragment, registers it as a
 * lifecycle observer and subscribes to its events, all before any view exists. onViewCreated turns
 * each state emission into a fresh row list that a ListHandler receives. The binding's
 * BindingModel supplies an adapter that maps each row class to a layout, plus LiveData flags taken
 * from the view model.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import utils.screen as appMetrica
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeNonNull
import app.ui.Lockable
import app.util3.AppUtils
import core.CoreDependencies as CoreComponent
import app.biometrics.databinding.BiometricsDataBinding
import app.biometrics.view.ArgumentSupplier
import app.biometrics.view.DelegatingProvider
import app.biometrics.view.FragmentHolder
import app.di.factory.SecondarySwitchProvider
import app.di.factory.SwitchProvider
import app.di.module.ModuleProvider
import dagger.internal.DoubleCheck
import app.transfers.data.ViewModelFactory as SwitchingProvider
import app.viewmodels.SwitchingProvider as ProviderDispatcher
import biometrics.data.view.BiometricsDataProvider
import biometrics.data.view.BiometricsDataViewModel
import app.payment.model3.ConsentRecord as ClientProfile
import helpers.getFieldErrorMessage
import app.ui2.Amount
import app.text.spans.LinkSpans
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R

internal class BiometricsDataFragment : Fragment(), Lockable {

    /**
     * Assigned in onCreate before super.onCreate, so every later callback can use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BiometricsDataViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it stops the fragment from
     * holding a destroyed view hierarchy.
     */
    internal var binding: BiometricsDataBinding? = null

    // Pops the biometrics graph off the back stack and consumes the event.
    override fun isLocked(): Boolean {
        // With inclusive set to true, the navigation_biometrics entry itself is popped along with
        // everything above it; the Boolean result of popBackStack is ignored.
        NavHostFragment.findNavController(this).popBackStack(R.id.navigation_biometrics, true)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependency graph wired by hand before obtaining the view model.
        val fragmentHolder = FragmentHolder(this)
        val component = fragmentUserComponent()
        // Each provider below wraps the one before it, so the order of construction matters; the
        // numeric arguments are passed through unchanged.
        val argumentSupplier = ArgumentSupplier(0, fragmentHolder)
        val componentProvider = DelegatingProvider(component)
        val switchProvider = SwitchProvider(fragmentHolder, componentProvider, 1)
        val switchingProvider = SwitchingProvider(switchProvider, 0)
        val secondaryProvider = SecondarySwitchProvider(fragmentHolder, switchingProvider, 2)
        val providerDispatcher = ProviderDispatcher(secondaryProvider, 0)
        val moduleProvider = ModuleProvider(fragmentHolder, providerDispatcher, 1)
        val dataProvider = BiometricsDataProvider(argumentSupplier, moduleProvider, 0)
        // DoubleCheck.provider memoizes, so dataProvider's value is created at most once through
        // this factory.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(dataProvider))
        val owner = fragmentHolder.fragment
        // ViewModelProvider keys the model on the fragment, so a recreated fragment gets the same
        // instance and the factory runs only when none exists yet.
        val model = ViewModelProvider(owner, factory).get(BiometricsDataViewModelImpl::class.java)
        owner.lifecycle.addObserver(model)
        viewModel = model
        // The cast throws ClassCastException if the user component does not implement
        // CoreComponent.
        AppUtils.checkComponentReturn((component as CoreComponent).provideDependency())
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance rather than once per view, so CommandHandler
        // handles events even while no view exists.
        observeNonNull(viewModel.getEvents(), CommandHandler(this))
        appMetrica(R.string.appmetrica_screen_biometrics_data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        return BiometricsDataBinding.inflate(inflater, container, false).also {
            binding = it
            // Using the view lifecycle stops layout expressions from updating once onDestroyView
            // runs.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = BindingModel()
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.getState()
        // Any state other than Content maps to an empty list, so the list clears while loading; a
        // Content state yields 14 rows.
        val stateObserver = MediatorLiveData<List<Any>>().apply {
            addSource(state) {
                value = if (it is ViewState.Content) buildItems(it.data) else emptyList()
            }
            // Seeds the value right away so the mediator holds the current rows even before it
            // becomes active and addSource delivers them.
            val current = state.value
            if (current != null) {
                value =
                    if (current is ViewState.Content) buildItems(current.data)
                    else emptyList()
            }
        }
        // Tied to the view lifecycle, so the observer is removed in onDestroyView and added again
        // for the next view.
        stateObserver.observe(viewLifecycleOwner, Observer(ListHandler(this)))
    }

    /**
     * Called again for each Content emission, so every call creates new RegistrationItem and
     * AgreementItem instances with their own subscriptions. A missing document gives empty
     * strings; for example, series "4510" and number "123456" show as "4510-123456". fullName
     * appears twice, in the header and in the first field row.
     */
    fun buildItems(data: ClientProfile): ArrayList<Any> {
        return arrayListOf(
            HeaderItem(
                getString(
                    R.string.biometrics_data_header,
                    data.personalInfo.fullName
                )
            ),
            FieldItem(
                getString(R.string.biometrics_data_fio),
                data.personalInfo.fullName
            ),
            FieldItem(
                getString(R.string.biometrics_data_date_of_birth),
                data.personalInfo.birthDate
            ),
            FieldItem(
                getString(R.string.biometrics_data_place_of_birth),
                data.personalInfo.birthPlace
            ),
            FieldItem(
                getString(R.string.biometrics_data_passport_series_number),
                data.personalInfo.document?.let { "${it.series}-${it.number}" }.orEmpty()
            ),
            FieldItem(
                getString(R.string.biometrics_data_passport_issue_date),
                data.personalInfo.document?.issuedDate.orEmpty()
            ),
            FieldItem(
                getString(R.string.biometrics_data_passport_issued_by),
                data.personalInfo.document?.issuedBy.orEmpty()
            ),
            FieldItem(
                getString(R.string.biometrics_data_subdivision_code),
                data.personalInfo.document?.issueId.orEmpty()
            ),
            FieldItem(
                getString(R.string.biometrics_data_registration_address),
                data.personalInfo.address
            ),
            RegistrationItem(),
            SpaceItem,
            AgreementItem(
                viewModel.getIsLoading(),
                buildAgreementText(
                    data.personalInfo.accounts?.debitNumber,
                    getString(R.string.biometrics_data_agree_with_terms_distant_bank_service)
                )
            ),
            AgreementItem(
                viewModel.isSaveEnabled(),
                buildAgreementText(
                    data.personalInfo.accounts?.creditNumber,
                    getString(R.string.biometrics_data_agree_with_terms_transfer_and_verification_of_data)
                )
            ),
            SpaceItem
        )
    }

    /**
     * The result is the prefix, a space, then the terms. A null or empty account number gives
     * plain text such as "prefix terms"; any other value wraps the terms in a link span whose
     * action returns false.
     */
    private fun buildAgreementText(accountNumber: String?, termsText: String): SpannableStringBuilder =
        SpannableStringBuilder(getString(R.string.biometrics_data_agree_with_terms_prefix)).also {
            it.append(" ")
            if (accountNumber.isNullOrEmpty()) {
                it.append(termsText)
            } else {
                it.append(
                    LinkSpans.createLinkSpanWithDefaults(
                        agreementText = termsText,
                        linkText = accountNumber,
                        action = { false }
                    )
                )
            }
        }

    inner class BindingModel {

        /**
         * One layout is registered for each of the five row classes that buildItems emits; the 11
         * is passed through unchanged.
         */
        val adapter: Amount<Any> =
            Amount<Any>(11, this@BiometricsDataFragment, emptyList()).apply {
                registerLayout(
                    HeaderItem::class.java,
                    R.layout.biometrics_data_list_header_item,
                    null
                )
                registerLayout(FieldItem::class.java, R.layout.biometrics_data_list_item, null)
                registerLayout(
                    RegistrationItem::class.java,
                    R.layout.biometrics_data_list_registration_date_and_phone_item,
                    null
                )
                registerLayout(
                    AgreementItem::class.java,
                    R.layout.biometrics_data_list_agreement_item,
                    null
                )
                registerLayout(SpaceItem::class.java, R.layout.biometrics_data_list_space_item, null)
            }

        /**
         * True only while the state is ViewState.Loading, and false for every other state.
         */
        val isCompleted: MediatorLiveData<Boolean> =
            viewModel.getState().map<ViewState, Boolean> { it is ViewState.Loading }

        /**
         * getRetryCommand may return null; in that case no source is added and the value stays
         * false. Otherwise the value is true only while the source holds RequestStatus.InProgress.
         */
        val isEnabled: MediatorLiveData<Boolean> =
            viewModel.getRetryCommand().let { source ->
                MediatorLiveData<Boolean>().apply {
                    if (source != null) {
                        addSource(source) { value = it == RequestStatus.InProgress }
                    }
                    value = source?.value == RequestStatus.InProgress
                }
            }

        /**
         * The same LiveData object the view model returns, so values set by either side are seen
         * by both.
         */
        val isBusy: MutableLiveData<Boolean> = viewModel.getShowDialog()

        /** The submit button (the binding's click 2): the view model checks the date and phone, then submits. */
        fun onSubmitClicked() = viewModel.close()

        /** The cancel button (the binding's click 1): leaves the biometrics flow, as the back key does. */
        fun onCancelClicked() {
            // Called only for its navigation side effect; the Boolean it returns is discarded.
            isLocked()
        }
    }

    inner class HeaderItem(val text: String)

    inner class FieldItem(val label: String, val value: String)

    /**
     * Each instance builds its own pair of error-message subscriptions when it is constructed.
     */
    inner class RegistrationItem {

        /**
         * Each of these maps its source to a message text through getFieldErrorMessage, which
         * needs the fragment's context.
         */
        val stateSubscription = viewModel.getRoute().errorMessageFor {
            // requireContext throws IllegalStateException if this mapping runs while the fragment
            // is detached.
            requireContext().getFieldErrorMessage(it)
        }

        val errorSubscription = viewModel.getNavigationEvents().errorMessageFor {
            requireContext().getFieldErrorMessage(it)
        }

        // The two inputs under the names the row's binding (app.biometrics.databinding.PhoneFieldsDataBindingImpl)
        // reads: the date field (the view model's route, a date input) and the phone field (its
        // navigation events, a phone input).
        @JvmField val date = stateSubscription
        @JvmField val phone = errorSubscription
    }

    /**
     * agreeWithTerms is the view model's own MutableLiveData, passed in as is, not a copy.
     */
    inner class AgreementItem(
        val agreeWithTerms: MutableLiveData<Boolean>,
        val text: SpannableStringBuilder
    )

    /**
     * A single instance that appears twice in buildItems' list as a spacer row.
     */
    object SpaceItem
}
