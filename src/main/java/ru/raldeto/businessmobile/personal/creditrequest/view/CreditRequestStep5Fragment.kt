/*
 * Drives step 5 of a credit request by injecting a view model and a navigator, then turning the
 * view model's events into navigation, snackbars and analytics. Values picked on dictionary
 * screens are written back into the view model's fields. Everything reads viewModel, so onCreate
 * must inject first, then register the event observer and the fragment result listeners.
 * onCreateView builds a CarStepBinding whose CreditRequestStep5Bindings hands view-model LiveData
 * and field cells to the layout, and each cell turns its validation errors into text through
 * mapFieldError. The binding exists only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import address.Address
import analytics.toAnalyticsData
import app.cells.CellValue
import com.idamobile.android.RaldeTo.R
import app.creditrequest.ActualAddressToggle
import app.creditrequest.BooleanArgs
import app.creditrequest.FocusCarCurrentCost
import app.creditrequest.ProgressDialogHandler
import app.creditrequest.RegistrationAddressToggle
import app.creditrequest.SnackbarMessage
import creditrequest.binding.CarStepBinding
import app.confirmation.ui.CreditRequestStep5Module
import app.confirmation.ui.DaggerCreditRequestStep5Component
import app.dictionary.holder.DictionaryHolder
import errors.getFieldErrorMessage
import extensions.getResultValue
import extensions.screenNames
import app.utils.toBundle
import extensions.trackScreenShow
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import app.livedata.observeInViewLifecycle as observeK
import app.livedata.observeNonNull
import app.livedata.observeInViewDirect as observeValue
import app.creditrequest2.CreditRequestNavigator
import app.forms.FieldError
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModel
import app.ui2.showSnackbarWithAction
import app.ui.Lockable
import app.support.findDependencies
import utils.mapToLocalizedAddress

class CreditRequestStep5Fragment : Fragment(), Lockable {

    /**
     * Keyboard status for this fragment, created on first use; isNextVisible reads it to hide Next
     * while the keyboard is open.
     */
    private val sharedState: KeyboardStatusLiveData by lazy { KeyboardStatusLiveData(this) }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: CarStepBinding? = null

    // The back action pops this screen, as Event.Back does, and is always reported as handled.
    override fun isLocked() = true.also { findNavController().popBackStack() }

    @Inject lateinit var viewModel: CreditRequestStep5ViewModel
    @Inject lateinit var navigationController: CreditRequestNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the observer below is registered, since
        // every later step reads viewModel.
        val dependencies = findDependencies(this)
        DaggerCreditRequestStep5Component.builder()
            .creditRequestDependencies(dependencies)
            .creditRequestStep5Module(CreditRequestStep5Module(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        screenNames(R.string.appmetrica_screen_credit_request_step5)

        observeNonNull(viewModel.events) { event ->
            when (event) {
                is CreditRequestStep5ViewModel.Event.Idle -> {
                    // Idle pops everything up to and including the credit request graph, which
                    // leaves the whole flow.
                    findNavController().popBackStack(R.id.navigation_credit_request, true)
                }
                is CreditRequestStep5ViewModel.Event.ModelsLoaded -> {
                    // Opens the dictionary picker for car models with the current model id
                    // preselected. The pick comes back under "selectCarModel" and is caught by the
                    // matching listener below.
                    findNavController().navigate(
                        R.id.elma_dictionaries_navigation,
                        DictionaryHolder(
                            resultKey = "selectCarModel",
                            selectedValue = viewModel.carModel().data.value?.id,
                            title = getString(R.string.credit_request_step5_car_model),
                            items = event.models,
                            showBlock = true
                        ).toBundle()
                    )
                }
                is CreditRequestStep5ViewModel.Event.Back -> findNavController().popBackStack()
                is CreditRequestStep5ViewModel.Event.Next -> findNavController().navigate(
                    R.id.action_creditRequestStep5Fragment_to_creditRequestResultFragment,
                    BooleanArgs(result = false).toBundle()
                )
                is CreditRequestStep5ViewModel.Event.Cancelled -> findNavController().navigate(
                    R.id.action_creditRequestStep5Fragment_to_creditRequestResultFragment,
                    BooleanArgs(result = true).toBundle()
                )
                is CreditRequestStep5ViewModel.Event.NoticeEvent -> {
                    // A notice's own text wins. Only when that text is null is a fallback string
                    // chosen by notice type, so a HiddenNotice with no text shows the
                    // select-brand-first message.
                    val message = event.notice.text ?: when (event.notice) {
                        is CreditRequestStep5ViewModel.Notice.EmptyNotice -> getString(R.string.credit_request_error_some_fields_invalid)
                        is CreditRequestStep5ViewModel.Notice.HiddenNotice -> getString(R.string.credit_request_step5_error_select_car_brand_first)
                        is CreditRequestStep5ViewModel.Notice.TextNotice -> getString(R.string.credit_request_technical_error)
                    }

                    showSnackbarWithAction(
                        text = message,
                        action = SnackbarMessage(this)
                    )
                }
                is CreditRequestStep5ViewModel.Event.Notify -> trackScreenShow(
                    title = getString(R.string.appmetrica_screen_credit_request_step5),
                    data = toAnalyticsData(requireContext(), event.warnData)
                )
            }
        }

        // Each key here must equal the resultKey a picker screen reports under, and the bundle's
        // value is written straight into the matching view-model field.
        setFragmentResultListener("selectCarBrand") { _, bundle ->
            viewModel.carBrand().data.value = getResultValue(bundle)
        }

        setFragmentResultListener("selectCarModel") { _, bundle ->
            viewModel.carModel().data.value = getResultValue(bundle)
        }

        setFragmentResultListener("selectRealestateType") { _, bundle ->
            viewModel.realestateType().data.value = getResultValue(bundle)
        }

        setFragmentResultListener("selectRealestateAddress") { _, bundle ->
            val result: Address? = getResultValue(bundle)
            // Unlike the listeners above, a null address leaves the current value in place; a
            // non-null one is localized before it is stored.
            result?.let { viewModel.realestateAddress().data.value = it.mapToLocalizedAddress() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CarStepBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            bindings = CreditRequestStep5Bindings()
            // With viewLifecycleOwner, the layout's LiveData stops updating once the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            observeK(viewModel.editable, FocusCarCurrentCost(this))
            observeK(viewModel.confirmationEnabled, RegistrationAddressToggle(this))
            observeK(viewModel.isBankRequired, ActualAddressToggle(this))

            // Empty holder created once per view and handed to ProgressDialogHandler along with
            // each progress value.
            val progressDialog = Ref.ObjectRef<Dialog>()
            observeValue(viewModel.progress(), ProgressDialogHandler(progressDialog, this@CreditRequestStep5Fragment))
        }

        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released.
        binding = null
        super.onDestroyView()
    }

    /**
     * Used by every field cell below to turn a FieldError into display text with the current
     * context.
     */
    private fun mapFieldError(error: FieldError): String = getFieldErrorMessage(requireContext(), error)

    companion object {
        const val STEP_INDEX = 0
    }

    inner class CreditRequestStep5Bindings {
        @JvmField val fragment = this@CreditRequestStep5Fragment
        /**
         * The step title string is formatted with viewModel.stepId and viewModel.stepCount.
         */
        val title: String = getString(
            R.string.credit_request_step_title,
            viewModel.stepId,
            viewModel.stepCount
        )
        @JvmField val step: Int = viewModel.stepNumber()
        val isProcessing: LiveData<Boolean> = viewModel.isProcessing()

        /**
         * Next is shown whenever the keyboard status is anything but OPEN: OPEN gives false, while
         * any other status or no status yet gives true. The value is set at creation so the button
         * is right before sharedState first emits.
         */
        @JvmField val isNextVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(sharedState) { status ->
                value = status != KeyboardStatus.OPEN
            }
            value = sharedState.value != KeyboardStatus.OPEN
        }
        /**
         * These visibilities reuse the same LiveData that drives the toggles in onCreateView.
         */
        @JvmField val isCarDetailsVisible: LiveData<Boolean> = viewModel.editable
        @JvmField val isRealestateVisible: LiveData<Boolean> = viewModel.confirmationEnabled
        @JvmField val isRealestateAddressVisible: LiveData<Boolean> = viewModel.isBankRequired

        val companyField: CellValue = viewModel.company().map(::mapFieldError)
        val carBrandField: CellValue = viewModel.carBrand().map(::mapFieldError)
        val carModelField: CellValue = viewModel.carModel().map(::mapFieldError)

        val creditTermField: CellValue = viewModel.creditTerm().map(::mapFieldError)
        /**
         * amountField carries the down payment cell and switchField carries the loan amount cell.
         */
        @JvmField val amountField: CellValue = viewModel.downPayment().map(::mapFieldError)
        @JvmField val switchField: CellValue = viewModel.loanAmount().map(::mapFieldError)

        /**
         * realestateTypeCheckField is bound to the comment cell.
         */
        @JvmField val realestateTypeCheckField: CellValue = viewModel.comment().map(::mapFieldError)
        val realestateTypeField: CellValue = viewModel.realestateType().map(::mapFieldError)
        val guarantorField: CellValue = viewModel.guarantor().map(::mapFieldError)
        val insuranceField: CellValue = viewModel.insurance().map(::mapFieldError)

        val purposeField: CellValue = viewModel.purpose().map(::mapFieldError)
        val realestateAddressField: CellValue = viewModel.realestateAddress().map(::mapFieldError)
    }
}
