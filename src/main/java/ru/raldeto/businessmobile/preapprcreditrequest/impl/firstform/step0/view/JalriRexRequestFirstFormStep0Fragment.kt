package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.secondform.FirstFormStep0Binding
import app.creditrequest.JalriRexRequestFirstFormStep0ViewModel
import app.fragment.host.FragmentArgumentProvider
import app.livedata.map
import app.livedata.observeDirect
import app.loans.model.LoanOffer
import app.offers.api.OffersApi
import app.preapproved.holder.PreApprovedFirstFormHolder
import app.selection2.ViewModelSwitchFactory
import app.support.contextUserComponent
import app.ui2.SpacedDigitsFormatter
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ui.card.showConfirmDialog

/**
 * The pre-approved credit request's first form, step 0: the offer's amount and term sliders and
 * the monthly payment they give. Its graph is the tree's numbered links: the offers API and the
 * density resolver of the user component make the offer repository (app.factory.ViewModelFactory
 * case 18), that the offer service (app.factory2.ViewModelFactory's default case), and with the
 * offer params of the screen's arguments (FragmentArgumentProvider case 15, through
 * [PreApprovedFirstFormHolder]) the view model (ViewModelSwitchFactory case 22). "Continue" opens
 * the form's next step with the chosen amount, term and payment.
 */
class JalriRexRequestFirstFormStep0Fragment : Fragment() {

    lateinit var viewModel: JalriRexRequestFirstFormStep0ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dependencies = contextUserComponent(requireContext())
        val densityProvider = Provider { dependencies.getScreenDensityResolver() }
        val apiProvider = Provider { dependencies.getServiceFactory().createService(OffersApi::class.java) }
        val repositoryProvider = app.factory.ViewModelFactory(densityProvider, apiProvider, 18)
        val serviceProvider = app.factory2.ViewModelFactory(repositoryProvider, OFFER_SERVICE_KEY)
        val argsProvider = FragmentArgumentProvider(15, PreApprovedFirstFormHolder(this))
        val viewModelProvider = ViewModelSwitchFactory(serviceProvider, argsProvider, 22)
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val vm = ViewModelProvider(this, factory).get(JalriRexRequestFirstFormStep0ViewModelImpl::class.java)
        // The view model loads the offer on start.
        lifecycle.addObserver(vm)
        viewModel = vm

        observeDirect(viewModel.navigation) { event ->
            when (event) {
                is FirstFormEvent.FirstFormEventOpenNext -> {
                    try {
                        findNavController().navigate(
                            R.id.navigation_pre_approved_credit_first_form_step_meta,
                            event.offerParams?.toBundle(),
                            null
                        )
                    } catch (e: Exception) {
                        // navigation failures are ignored, as on the form's next step
                    }
                }
                is FirstFormEvent.FirstFormEventShowError -> {
                    event.message?.let { showConfirmDialog(this, it) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FirstFormStep0Binding = DataBindingUtil.inflate(
            inflater, R.layout.pre_approved_credit_request_first_form_step0_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewState())
        return binding.root
    }

    /**
     * What the layout binds (FirstFormStep0Binding2), under the names the binding reads; each
     * value's comment names the view it goes to.
     */
    inner class ViewState {
        private val offer: LiveData<LoanOffer?> = viewModel.data

        private fun <R> fromOffer(calc: (LoanOffer) -> R?): MediatorLiveData<R> = offer.map { it?.let(calc) }

        /** The toolbar's title and the header's title: the offer's title. */
        @JvmField val subtitle: LiveData<String> = fromOffer { it.title }

        /** The header's picture: the offer's background image. */
        @JvmField val title: LiveData<String> = fromOffer { it.backgroundUrl }

        /** The header's three texts on the rate. */
        @JvmField val footnote: LiveData<String> = fromOffer { it.percentText }
        @JvmField val rateHint: LiveData<String> = fromOffer { it.percentTextFirst }
        @JvmField val currencyHint: LiveData<String> = fromOffer { it.percentTextSecond }

        /** The amount slider: its step, bounds and the captions under it. */
        @JvmField val amount: LiveData<Int> = fromOffer { it.amountStep }
        @JvmField val minAmount: LiveData<Int> = fromOffer { it.minAmount.toInt() }
        @JvmField val maxAmount: LiveData<Int> = fromOffer { it.maxAmount.toInt() }
        @JvmField val termOptions: LiveData<String> = fromOffer { it.minAmountText }
        @JvmField val termLabel: LiveData<String> = fromOffer { it.maxAmountText }

        /** The amount field's digit grouping ("1 000 000"), as the credit request's step 0 formats its amount. */
        @JvmField val pendingEvents = SpacedDigitsFormatter()

        /** The amount field (two-way) and its currency. */
        @JvmField val actions: MutableLiveData<Int?> = viewModel.amount
        @JvmField val currencyName: LiveData<String> = MutableLiveData(getString(R.string.pre_approved_credit_first_form_currency))

        /** The term slider in years: its step, bounds (min and max as the binding sets them) and captions. */
        @JvmField val loanTermYears: LiveData<Int> = fromOffer { maxOf(1, it.termStep / 12) }
        @JvmField val maxTermYears: LiveData<Int> = fromOffer { it.minTerm / 12 }
        @JvmField val minTermYears: LiveData<Int> = fromOffer { it.maxTerm / 12 }
        @JvmField val submitHint: LiveData<String> = fromOffer { it.minTermText }
        @JvmField val rateLabel: LiveData<String> = fromOffer { it.maxTermText }

        /** The term field (two-way, in years) and its unit. */
        @JvmField val termValue: MutableLiveData<Int?> = viewModel.monthsLimitState
        @JvmField val termErrorText: LiveData<String> = MutableLiveData(getString(R.string.pre_approved_credit_first_form_years))

        /** The monthly payment. */
        @JvmField val toolbarState: LiveData<Int?> = viewModel.paymentResult

        /** The screen's states: the form, the loading frame, the error frame and its message. */
        @JvmField val isFailed: LiveData<Boolean> = viewModel.state.map { it == FirstFormState.FirstFormStateIdle }
        @JvmField val isLoading: LiveData<Boolean> = viewModel.state.map { it == FirstFormState.FirstFormStateLoading }
        @JvmField val isCompleted: LiveData<Boolean> = viewModel.state.map { it is FirstFormState.FirstFormStateError }
        @JvmField val errorMessage: LiveData<String> = viewModel.state.map {
            (it as? FirstFormState.FirstFormStateError)?.let { error -> error.message ?: getString(R.string.unknown_error) }
        }

        /** "Continue" is enabled once the offer is loaded and the inputs give a payment. */
        @JvmField val isSubmitEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
            val update = {
                result.value = viewModel.state.value == FirstFormState.FirstFormStateIdle &&
                    (viewModel.paymentResult.value ?: 0) > 0
            }
            result.addSource(viewModel.state) { update() }
            result.addSource(viewModel.paymentResult) { update() }
        }

        fun onContinueClicked() = viewModel.onNextClick()

        fun onBackClicked() {
            findNavController().navigateUp()
        }
    }

    companion object {
        /** app.factory2.ViewModelFactory builds the offer service under any key past its last case (20). */
        private const val OFFER_SERVICE_KEY = 21
    }
}
