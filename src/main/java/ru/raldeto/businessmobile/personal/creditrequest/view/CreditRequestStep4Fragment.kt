/*
 * Drives the fourth step of a credit request: it injects a view model and navigator, turns the
 * view model's one-shot events into navigation or message dialogs, and hands a data binding an
 * inner ScreenState of values derived from that view model. Injection in onCreate must run before
 * anything reads viewModel, including ScreenState, which onCreateView builds once per view. A
 * fragment result keyed "selectEducationType" writes back into the view model, and the binding
 * lives only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import app.ui.Lockable
import com.idamobile.android.RaldeTo.R
import components.appComponent
import creditrequest.binding.CreditRequestStep4BindingBase
import app.confirmation.ui.CreditRequestStep4Module
import app.confirmation.ui.DaggerCreditRequestStep4Component
import dialogs.showMessageWithOk
import app.util3.AppUtils.getFieldErrorMessage as fieldErrorMessage
import javax.inject.Inject
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import app.livedata.observeDirect as subscribe
import money.CurrencyCode
import money.Money
import app.creditrequest2.CreditRequestNavigator
import phone.formatPhone
import app.forms.FieldError
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ViewModel
import app.creditrequest.BooleanArgs
import app.creditrequest.ShowStep4Snack as ErrorDismissAction
import texts.eventTypeName
import app.utils.unpack as extractValue
import utils.screen as logScreen
import app.support.trackScreen as showMessage
import utils.ViewUtils.Companion.toBundle

class CreditRequestStep4Fragment : Fragment(), Lockable {

    @Inject
    lateinit var viewModel: CreditRequestStep4ViewModel

    @Inject
    lateinit var router: CreditRequestNavigator

    /**
     * Holds a value only between onCreateView and onDestroyView; null outside that span.
     */
    var binding: CreditRequestStep4BindingBase? = null

    /**
     * Uses requireContext, so it only works while the fragment is attached.
     */
    private fun mapFieldError(it: FieldError) =
        fieldErrorMessage(requireContext(), it)

    /**
     * A null text falls back to the generic technical error string; the dialog also receives a
     * dismiss action built from this fragment.
     */
    private fun showError(text: String?) {
        showMessageWithOk(text ?: getString(R.string.credit_request_technical_error), ErrorDismissAction(this))
    }

    /**
     * Always reports locked after asking the view model to go back, so leaving the screen happens
     * only through the Back event handled in onCreate.
     */
    override fun isLocked(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph and injects viewModel and router
        DaggerCreditRequestStep4Component.builder()
            .appComponent(appComponent())
            .creditRequestStep4Module(CreditRequestStep4Module(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        logScreen(R.string.appmetrica_screen_credit_request_step4)
        // Next and Cancel both open the result screen and differ only in the BooleanArgs flag,
        // false versus true; Retry opens step 5 with no arguments.
        subscribe(viewModel.events) {
            when (it) {
                is CreditRequestStep4ViewModel.Event.Opened -> {
                    // The inclusive pop also removes the navigation_credit_request destination
                    // itself, not just the screens above it.
                    findNavController().popBackStack(R.id.navigation_credit_request, true)
                }
                is CreditRequestStep4ViewModel.Event.Back -> {
                    findNavController().popBackStack()
                }
                is CreditRequestStep4ViewModel.Event.Next -> {
                    findNavController().navigate(R.id.action_creditRequestStep4Fragment_to_creditRequestResultFragment, toBundle(BooleanArgs(false)), null)
                }
                is CreditRequestStep4ViewModel.Event.Cancel -> {
                    findNavController().navigate(R.id.action_creditRequestStep4Fragment_to_creditRequestResultFragment, toBundle(BooleanArgs(true)), null)
                }
                is CreditRequestStep4ViewModel.Event.Retry -> {
                    findNavController().navigate(R.id.action_creditRequestStep4Fragment_to_creditRequestStep5Fragment, null, null)
                }
                is CreditRequestStep4ViewModel.Event.Text -> showError(it.text)
                is CreditRequestStep4ViewModel.Event.Finish -> showError(getString(R.string.credit_request_error_some_fields_invalid))
                is CreditRequestStep4ViewModel.Event.Message -> showMessage(getString(R.string.appmetrica_screen_credit_request_step4), eventTypeName(requireContext(), it.eventType))
            }
        }
        // The key must match the one the picker uses when it sets its result; the unpacked value
        // replaces incomeViewModel.selected.
        setFragmentResultListener("selectEducationType") { _, bundle ->
            viewModel.incomeViewModel.selected.value = bundle.extractValue()
        }
    }

    /**
     * A new ScreenState is built for each view, and its plain fields are computed once at that
     * moment, so title, stepIndex and actionText do not follow later view model changes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreditRequestStep4BindingBase.inflate(inflater, container, false)
        binding?.callbacks = ScreenState()
        // Lets LiveData-backed binding expressions update while the view is alive and stop when it
        // is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Lazy, so the keyboard tracker is created on first use by isFormClosed and then reused by
     * every later ScreenState.
     */
    private val stepperLazy = lazy { KeyboardStatusLiveData(this@CreditRequestStep4Fragment) }

    inner class ScreenState {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditRequestStep4Fragment = this@CreditRequestStep4Fragment


        @JvmField val title = getString(R.string.credit_request_step_title, viewModel.minValue, viewModel.progress)
        @JvmField val stepIndex = viewModel.maxValue
        /**
         * Send when the view model reports valid at construction, continue otherwise.
         */
        @JvmField val actionText = if (viewModel.isValid) {
            getString(R.string.credit_request_send)
        } else {
            getString(R.string.credit_request_continue)
        }
        @JvmField val progressVisible = viewModel.title

        /**
         * True whenever the status is anything but OPEN, including before any status arrives (null
         * != OPEN), and seeded after addSource so the binding has a value immediately.
         */
        @JvmField val isFormClosed = MediatorLiveData<Boolean>().apply {
            stepperLazy.value?.let {
                this.addSource(it) { isOpenKeyboard ->
                    this.value = isOpenKeyboard != KeyboardStatus.OPEN
                }
            }
            this.value = stepperLazy.value?.value != KeyboardStatus.OPEN
        }

        /**
         * The first comment string is always present; the second, with the formatted phone, is
         * appended only when subtitle holds a non-null value, joined by one space. The seed
         * repeats the same rule on the current value.
         */
        @JvmField val phoneText = MediatorLiveData<String>().apply {
            val phoneLiveData = viewModel.subtitle
            this.addSource(phoneLiveData) {
                this.value = listOfNotNull(
                    getString(R.string.credit_request_step4_extra_phone_comment_1),
                    if (it != null) getString(R.string.credit_request_step4_extra_phone_comment_2, formatPhone(it)) else null
                ).joinToString(separator = " ")
            }
            this.value = listOfNotNull(
                getString(R.string.credit_request_step4_extra_phone_comment_1),
                if (phoneLiveData.value != null) getString(R.string.credit_request_step4_extra_phone_comment_2, formatPhone(phoneLiveData.value!!)) else null
            ).joinToString(separator = " ")
        }

        /**
         * Each field's errors are turned into display text through mapFieldError.
         */
        @JvmField val educationTypeSubscription = viewModel.incomeViewModel.mapErrors { mapFieldError(it) }
        @JvmField val incomeSubscription = viewModel.selectedOption.mapErrors { mapFieldError(it) }
        @JvmField val phoneSubscription = viewModel.document.mapErrors { mapFieldError(it) }
        @JvmField val statusSubscription = viewModel.formData.mapErrors { mapFieldError(it) }
        @JvmField val durationSubscription = viewModel.amountLimits.mapErrors { mapFieldError(it) }

        @JvmField val amountText = MediatorLiveData<String>().apply {
            this.addSource(statusSubscription.liveData) { this.value = it?.let { Money(it.toDouble(), CurrencyCode.rubles()).formatWithCurrency() } }
            statusSubscription.liveData.value?.let { this.value = Money(it.toDouble(), CurrencyCode.rubles()).formatWithCurrency() }
        }

        /**
         * Same formatting as amountText, fed by durationSubscription.
         */
        @JvmField val rateText = MediatorLiveData<String>().apply {
            this.addSource(durationSubscription.liveData) { this.value = it?.let { Money(it.toDouble(), CurrencyCode.rubles()).formatWithCurrency() } }
            durationSubscription.liveData.value?.let { this.value = Money(it.toDouble(), CurrencyCode.rubles()).formatWithCurrency() }
        }
    }

    companion object {
        /** The screen's dialog flag, which R8's merged DialogButtonClickListener reads on entering its branch (case 5). */
        const val DEFAULT_FLAG = 0
    }
}
