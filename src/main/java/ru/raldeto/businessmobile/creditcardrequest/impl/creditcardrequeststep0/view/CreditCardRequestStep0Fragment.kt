/*
 * Builds the first screen of a credit card request. onCreate wires a chain of providers into a
 * DaggerViewModelFactory, gets the view model and subscribes to its results and one-shot effects.
 * onCreateView inflates the layout binding and gives it a UiBindings instance, whose fields pass
 * view model LiveData through unchanged or map it through MediatorLiveData into flags, texts, link
 * spans and inflated benefit views. ToolbarOffsetListener recolors the toolbar as the app bar
 * collapses. UiBindings reads viewModel and urlTemplateProcessor when it is built, so onCreate
 * must run before onCreateView.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.idamobile.android.RaldeTo.R
import app.forms.FieldError
import analytics.reportScreen
import biometrics.ui.IndexedFactory as ApiServiceProvider
import app.biometric.setup.ProvidersFactory as ArgumentsProvider
import app.binding.Step0Binding as CreditCardRequestStep0BenefitItemBinding
import app.binding.CreditCardRequestStep0Binding as CreditCardRequestStep0FragmentBinding
import app.transfers.data.ViewModelFactory as DataSourceProvider
import app.ui2.SpacedDigitsFormatter as DisposableBag
import errors.getFieldErrorMessage
import injection.requireAppComponent
import app.viewmodels.SwitchingProvider as InteractorProvider
import app.token.model.TokenInfo as Benefit
import app.message.PaymentMode
import app.di.factory.SecondarySwitchProvider as RepositoryProvider
import dagger.internal.DoubleCheck
import app.text.spans.LinkSpans
import app.provider.account.CreditCardRequestStep0Args as CreditCardRequestStep0Module
import registrationconfirm.ServiceFactoryProvider as NetworkClientProvider
import registrationconfirm.SessionManagerProvider as ResourceProvider
import accountinfo.SwitchingProvider as UseCaseProvider
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull as observeNotNull
import step0.CreditCardRequestStep0ViewModel
import app.di.factories.DependencyFactory as ViewModelImplProvider

class CreditCardRequestStep0Fragment : Fragment() {
    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CreditCardRequestStep0ViewModel
    /**
     * Taken from the app component in onCreate and used by UiBindings to resolve the image url and
     * each benefit's title.
     */
    private lateinit var urlTemplateProcessor: UrlTemplateProcessor
    /**
     * Non-null only between onCreateView and onDestroyView, so code running outside that window
     * must handle null.
     */
    var binding: CreditCardRequestStep0FragmentBinding? = null

    /**
     * A null message shows a dialog with only the title; the positive button has no listener, so
     * tapping it only dismisses the dialog.
     */
    fun showErrorDialog(message: String?) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.card_request_step0_error_title))
            .setMessage(message)
            .setPositiveButton(R.string.card_request_step0_confirmation, null)
            .show()
    }

    /**
     * Each provider takes the one built before it, so the order of these lines follows their
     * dependencies; the view model provider is wrapped in DoubleCheck.provider, which creates its
     * instance at most once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = requireAppComponent()
        val module = CreditCardRequestStep0Module(this)
        val networkClientProvider = NetworkClientProvider(appComponent)
        val apiServiceProvider = ApiServiceProvider(module, networkClientProvider, 9)
        val dataSourceProvider = DataSourceProvider(apiServiceProvider, 6)
        val repositoryProvider = RepositoryProvider(module, dataSourceProvider, 9)
        val interactorProvider = InteractorProvider(repositoryProvider, 9)
        val useCaseProvider = UseCaseProvider(module, interactorProvider, 14)
        val argumentsProvider = ArgumentsProvider(5, module)
        val resourceProvider = ResourceProvider(appComponent)
        val viewModelImplProvider = ViewModelImplProvider(useCaseProvider, argumentsProvider, resourceProvider, 1)
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplProvider))
        val fragment = module.fragment
        // The fragment is the ViewModelStoreOwner, so an existing instance is returned after
        // recreation and the factory is used only when none exists yet.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(CreditCardRequestStep0ViewModelImpl::class.java)
        // Registered on the fragment's lifecycle, not the view's, so the view model receives
        // events for the fragment's whole life.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        urlTemplateProcessor = appComponent.getUrlTemplateProcessor()
        // Both lateinit fields are set before super.onCreate, so nothing later in the lifecycle
        // finds them uninitialized.
        super.onCreate(savedInstanceState)

        // The request's results open the next step or show the error (StateObserver), the one-shot
        // effects show the info or the fields' error (EffectObserver), for the fragment's lifetime.
        observeNotNull(viewModel.result, StateObserver(this))
        observeNotNull(viewModel.events(), EffectObserver(this))

        // The mode is read once, on each onCreate. Only Card110 and Mixed report a screen; a null
        // or any other mode reports nothing.
        when (viewModel.operationsFieldError.value) {
            PaymentMode.Card110 -> reportScreen(R.string.appmetrica_screen_credit_card_request_step_0)
            PaymentMode.Mixed -> reportScreen(R.string.appmetrica_screen_mixed_card_request_step_0)
            else -> {}
        }
    }

    /**
     * The binding's lifecycle owner is the view's, so its LiveData observers stop at
     * onDestroyView. Each new view gets a fresh UiBindings with new MediatorLiveData instances.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CreditCardRequestStep0FragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setListener(UiBindings())
            it.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(it.collapsingToolbar, it.toolbar))
        }
        this.binding = binding
        // Navigation falls through to the activity's back handling instead of popping this
        // fragment directly.
        this.binding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        return this.binding?.root
    }

    /**
     * Clearing the binding before super lets the inflated view hierarchy be released once the view
     * is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Used as the error mapper by every fieldError field in UiBindings; requireContext throws if
     * the fragment is not attached when an error has to be mapped.
     */
    fun mapFieldError(error: FieldError): String {
        val context = requireContext()
        return context.getFieldErrorMessage(error)
    }

    /**
     * Item data for one benefit row, built inside UiBindings.benefits for each element of the
     * list.
     */
    inner class BenefitItem(@JvmField val iconUrl: String?, benefitName: String) {
        @JvmField val title: String = benefitName
    }

    /**
     * Holds the values the layout binding reads. Each mapped field adds its source only if that
     * source is non-null and then sets a value at once, so the layout has a value before the first
     * emission.
     */
    inner class UiBindings {
        /** The screen, which the binding's click handlers reach the view model through. */
        @JvmField val fragment = this@CreditCardRequestStep0Fragment

        /**
         * True only while state holds a Step0Effect2.ClosedEffect; a null state or a null value
         * gives false.
         */
        @JvmField val isLoading: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { result.value = it is Step0Effect2.ClosedEffect }
            }
            result.value = state?.value is Step0Effect2.ClosedEffect
            result
        }

        /**
         * Same pattern as isLoading, testing for Step0Effect2.OpenedEffect.
         */
        @JvmField val isSuccess: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { result.value = it is Step0Effect2.OpenedEffect }
            }
            result.value = state?.value is Step0Effect2.OpenedEffect
            result
        }

        /**
         * Same pattern, testing for Step0Effect2.MessageEffect.
         */
        @JvmField val isError: MediatorLiveData<Boolean> = run {
            val state = viewModel.state
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { result.value = it is Step0Effect2.MessageEffect }
            }
            result.value = state?.value is Step0Effect2.MessageEffect
            result
        }

        /**
         * Any state other than MessageEffect gives null. A MessageEffect whose message is null
         * gives the card_error string.
         */
        @JvmField val errorText: MediatorLiveData<String?> = run {
            val state = viewModel.state
            val result = MediatorLiveData<String?>()
            // Error state without its own message falls back to the generic card error text
            val toErrorText = { value: Step0Effect2? ->
                if (value is Step0Effect2.MessageEffect) value.message ?: getString(R.string.card_error) else null
            }
            if (state != null) {
                result.addSource(state) { result.value = toErrorText(it) }
            }
            result.value = toErrorText(state?.value)
            result
        }

        /**
         * resolveTemplate is called with null when imageUrl or its current value is null, so the
         * processor has to accept null.
         */
        @JvmField val urlText: MediatorLiveData<String?> = run {
            val urlTemplate = viewModel.imageUrl
            val result = MediatorLiveData<String?>()
            if (urlTemplate != null) {
                result.addSource(urlTemplate) { result.value = urlTemplateProcessor.resolveTemplate(it) }
            }
            result.value = urlTemplateProcessor.resolveTemplate(urlTemplate?.value)
            result
        }

        /**
         * True whenever nameError holds any non-null value; url below exposes the same LiveData
         * unchanged.
         */
        @JvmField val hasUrl: MediatorLiveData<Boolean> = run {
            val url = viewModel.nameError
            val result = MediatorLiveData<Boolean>()
            if (url != null) {
                result.addSource(url) { result.value = it != null }
            }
            result.value = url?.value != null
            result
        }

        @JvmField val url = viewModel.nameError

        /**
         * Mixed maps to true; Card110 and every other mode map to false. Null emissions are
         * skipped, so the last value stays, and no value is set until the mode is non-null.
         * operationsFieldError itself is used without a null check.
         */
        @JvmField val isEnabled: MediatorLiveData<Boolean> = run {
            val paymentMode = viewModel.operationsFieldError
            val result = MediatorLiveData<Boolean>()
            val toEnabled = { mode: PaymentMode ->
                when (mode) {
                    PaymentMode.Card110 -> false
                    PaymentMode.Mixed -> true
                    else -> false
                }
            }
            result.addSource(paymentMode) { if (it != null) result.value = toEnabled(it) }
            paymentMode.value?.let { result.value = toEnabled(it) }
            result
        }

        @JvmField val primaryState = viewModel.valid

        @JvmField val isProcessing = viewModel.isEnabled

        @JvmField val disposables = DisposableBag()

        @JvmField val title = viewModel.amount

        @JvmField val subtitle = viewModel.maxAmount

        @JvmField val buttonText = viewModel.minAmount

        @JvmField val hint = viewModel.purpose

        /**
         * Every non-null emission inflates a fresh row per benefit with the fragment's
         * layoutInflater. A list of three gives three root views, replacing the previous list. A
         * title that resolves to null becomes an empty string.
         */
        @JvmField val benefits: MediatorLiveData<List<View>> = run {
            val source = viewModel.conditions
            val result = MediatorLiveData<List<View>>()
            val toViews = { list: List<Benefit> ->
                list.map { benefit ->
                    val itemBinding = CreditCardRequestStep0BenefitItemBinding.inflate(layoutInflater)
                    itemBinding.setData(BenefitItem(urlTemplateProcessor.resolveTemplate(benefit.title) ?: "", benefit.description))
                    itemBinding.root
                }.toList()
            }
            result.addSource(source) { if (it != null) result.value = toViews(it) }
            source.value?.let { result.value = toViews(it) }
            result
        }

        /**
         * Each fieldError field wraps its validator with mapFieldError so the layout receives
         * text, not a FieldError; mapping needs the fragment to be attached.
         */
        @JvmField val fieldErrorSeven = viewModel.surnameValidator.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val nameError = viewModel.name.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val fieldErrorSix = viewModel.emptyValidator.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val fieldErrorThree = viewModel.limitSource.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val buttonEnabled = viewModel.canSubmit

        @JvmField val fieldErrorFour = viewModel.activeValidator.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val fieldErrorFive = viewModel.detailsConverter.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val fieldErrorOne = viewModel.emailValidator.withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        @JvmField val toolbarVisible = viewModel.isRequestable

        @JvmField val termsText: MediatorLiveData<SpannableStringBuilder> = run {
            val termsUrl = viewModel.infoText
            val result = MediatorLiveData<SpannableStringBuilder>()
            // Without a terms url the link text is shown as plain text
            val toTermsText = { url: String? ->
                val agreePrefix = getString(R.string.card_request_step0_data_processing_terms_agree_prefix)
                SpannableStringBuilder(agreePrefix).apply {
                    append(" ")
                    val agreeLink = getString(R.string.card_request_step0_data_processing_terms_agree_link)
                    if (url.isNullOrEmpty())
                        append(agreeLink)
                    else
                        append(LinkSpans.createLinkSpanWithDefaults(agreeLink, url) { false })
                }
            }
            if (termsUrl != null) {
                result.addSource(termsUrl) { result.value = toTermsText(it) }
            }
            result.value = toTermsText(termsUrl?.value)
            result
        }

        /**
         * Built once when UiBindings is created, from two string resources, so it does not change
         * while the view exists.
         */
        @JvmField val policyLinkText = LinkSpans.createLinkSpanWithDefaults(
            getString(R.string.card_request_step0_data_processing_policy_agree_link),
            getString(R.string.card_request_step0_data_processing_policy_agree_url), null
        )

        /**
         * The initial value comes from the current result, so a request already in flight when the
         * view is recreated shows progress at once.
         */
        @JvmField val isAgreementAccepted: MediatorLiveData<Boolean> = run {
            val actionState = viewModel.result
            val result = MediatorLiveData<Boolean>()
            if (actionState != null) {
                // The action button shows its progress while a request is in flight (EmptyEvent);
                // every other result, including null, shows it idle.
                result.addSource(actionState) { result.value = it is Step0Event.EmptyEvent }
            }
            result.value = actionState?.value is Step0Event.EmptyEvent
            result
        }
    }

    /**
     * Switches the toolbar between its expanded and collapsed look on every app bar offset change.
     */
    inner class ToolbarOffsetListener(private val collapsingToolbar: CollapsingToolbarLayout, private val toolbar: Toolbar) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // verticalOffset is zero when expanded and grows more negative while collapsing. For
            // example, height 600 with offset -450 leaves 150 visible, which counts as collapsed
            // if 150 is below scrimVisibleHeightTrigger.
            val collapsed = (collapsingToolbar.height - kotlin.math.abs(verticalOffset)) < collapsingToolbar.scrimVisibleHeightTrigger

            // Expanded, the title is hidden by a transparent color and the navigation icon is
            // white; collapsed, both are black. A missing navigation icon is skipped.
            toolbar.setTitleTextColor(if (collapsed) Color.BLACK else Color.TRANSPARENT)
            toolbar.navigationIcon?.let {
                DrawableCompat.setTint(it, if (collapsed) Color.BLACK else Color.WHITE)
            }
        }
    }
}
