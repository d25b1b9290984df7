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
import apiservice.ApiServiceProvider
import arguments.ArgumentsProvider
import databinding.CreditCardRequestStep0BenefitItemBinding
import databinding.CreditCardRequestStep0FragmentBinding
import datasource.DataSourceProvider
import disposables.DisposableBag
import errors.getFieldErrorMessage
import injection.requireAppComponent
import interactor.InteractorProvider
import model.Benefit
import app.message.PaymentMode
import repository.RepositoryProvider
import dagger.internal.DoubleCheck
import app.text.spans.LinkSpans
import step0di.CreditCardRequestStep0Module
import step0di.NetworkClientProvider
import step0di.ResourceProvider
import usecase.UseCaseProvider
import utils.UrlTemplateProcessor
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import utils.observeNotNull
import step0.CreditCardRequestStep0ViewModel
import viewmodelproviders.ViewModelImplProvider

class CreditCardRequestStep0Fragment : Fragment() {
    lateinit var viewModel: CreditCardRequestStep0ViewModel
    private lateinit var urlTemplateProcessor: UrlTemplateProcessor
    var binding: CreditCardRequestStep0FragmentBinding? = null

    fun showErrorDialog(message: String?) {
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
            .setTitle(getString(R.string.card_request_step0_error_title))
            .setMessage(message)
            .setPositiveButton(R.string.card_request_step0_confirmation, null)
            .show()
    }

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
        // The view model is scoped to module.fragment, so a recreated fragment gets the cached
        // instance back from ViewModelProvider instead of a new one built by the factory.
        val viewModelImpl = ViewModelProvider(fragment, factory).get(CreditCardRequestStep0ViewModelImpl::class.java)
        // The view model observes this fragment's lifecycle, so it receives lifecycle events from
        // the fragment itself, not from the view lifecycle.
        fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        urlTemplateProcessor = appComponent.getUrlTemplateProcessor()
        // All injection runs before super.onCreate, so viewModel and urlTemplateProcessor are set
        // before any restored state or observer can touch them.
        super.onCreate(savedInstanceState)

        // The empty observer keeps the action state active for the fragment's lifetime, even
        // though nothing reacts to its values here.
        observeNotNull(viewModel.getActionState()) { }
        observeNotNull(viewModel.getErrorMessage()) { showErrorDialog(it) }

        // The screen is reported once per onCreate, from the payment mode value at that moment. A
        // null or other mode reports nothing.
        when (viewModel.getPaymentMode().value) {
            PaymentMode.CREDIT -> reportScreen(R.string.appmetrica_screen_credit_card_request_step_0)
            // The title is only readable once collapsed; expanded, the title is hidden and the
            // navigation icon turns white over the header. Example: height 300, offset -250,
            // trigger 80 gives 50 < 80, so collapsed.
            PaymentMode.MIXED -> reportScreen(R.string.appmetrica_screen_mixed_card_request_step_0)
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CreditCardRequestStep0FragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // UiBindings reads viewModel while it is being built, so it must be created after
            // onCreate has assigned viewModel.
            it.uiBindings = UiBindings()
            it.appbar.addOnOffsetChangedListener(ToolbarOffsetListener(it.collapsingToolbar, it.toolbar))
        }
        // The binding is held only between onCreateView and onDestroyView. Outside that span it is
        // null and view access goes through safe calls.
        this.binding = binding
        this.binding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        return this.binding?.root
    }

    override fun onDestroyView() {
        // Releasing the binding here keeps the fragment from holding a destroyed view hierarchy
        // while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    fun mapFieldError(error: FieldError): String {
        val context = requireContext()
        return context.getFieldErrorMessage(error)
    }

    inner class BenefitItem(val iconUrl: String?, benefitName: String) {
        val title: String = benefitName
    }

    inner class UiBindings {
        /**
         * Each state flag is seeded from the current value as well as from the source. The view
         * then shows the right state before the first emission is delivered.
         */
        val isLoading: MediatorLiveData<Boolean> = run {
            val state = viewModel.getState()
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                // isLoading, isSuccess and isError follow the same state, so at most one of them
                // is true at a time.
                result.addSource(state) { result.value = it is ScreenState.Loading }
            }
            result.value = state?.value is ScreenState.Loading
            result
        }

        val isSuccess: MediatorLiveData<Boolean> = run {
            val state = viewModel.getState()
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { result.value = it is ScreenState.Success }
            }
            result.value = state?.value is ScreenState.Success
            result
        }

        val isError: MediatorLiveData<Boolean> = run {
            val state = viewModel.getState()
            val result = MediatorLiveData<Boolean>()
            if (state != null) {
                result.addSource(state) { result.value = it is ScreenState.Error }
            }
            result.value = state?.value is ScreenState.Error
            result
        }

        val errorText: MediatorLiveData<String?> = run {
            val state = viewModel.getState()
            val result = MediatorLiveData<String?>()
            // Error state without its own message falls back to the generic card error text
            val toErrorText = { value: ScreenState? ->
                if (value is ScreenState.Error) value.errorMessage ?: getString(R.string.card_error) else null
            }
            if (state != null) {
                result.addSource(state) { result.value = toErrorText(it) }
            }
            result.value = toErrorText(state?.value)
            result
        }

        val urlText: MediatorLiveData<String?> = run {
            val urlTemplate = viewModel.getUrlTemplate()
            val result = MediatorLiveData<String?>()
            if (urlTemplate != null) {
                result.addSource(urlTemplate) { result.value = urlTemplateProcessor.process(it) }
            }
            // Before any emission, urlText is whatever process gives for the current template,
            // which may be null.
            result.value = urlTemplateProcessor.process(urlTemplate?.value)
            result
        }

        val hasUrl: MediatorLiveData<Boolean> = run {
            val url = viewModel.getUrl()
            val result = MediatorLiveData<Boolean>()
            if (url != null) {
                result.addSource(url) { result.value = it != null }
            }
            // A missing url source counts as no url.
            result.value = url?.value != null
            result
        }

        val url = viewModel.getUrl()

        val isEnabled: MediatorLiveData<Boolean> = run {
            val paymentMode = viewModel.getPaymentMode()
            val result = MediatorLiveData<Boolean>()
            // Only the MIXED mode enables this. CREDIT and every other mode disable it.
            val toEnabled = { mode: PaymentMode ->
                when (mode) {
                    PaymentMode.CREDIT -> false
                    PaymentMode.MIXED -> true
                    else -> false
                }
            }
            // Null modes are ignored, so the last non-null value stays in place.
            result.addSource(paymentMode) { if (it != null) result.value = toEnabled(it) }
            paymentMode.value?.let { result.value = toEnabled(it) }
            result
        }

        val primaryState = viewModel.getPrimaryState()

        val isProcessing = viewModel.getProcessing()

        val disposables = DisposableBag()

        val title = viewModel.getTitle()

        val subtitle = viewModel.getSubtitle()

        val buttonText = viewModel.getButtonText()

        val hint = viewModel.getHint()

        val benefits: MediatorLiveData<List<View>> = run {
            val source = viewModel.getBenefits()
            val result = MediatorLiveData<List<View>>()
            // Every emission inflates a fresh set of item views. The previous views are not
            // reused.
            val toViews = { list: List<Benefit> ->
                list.map { benefit ->
                    val itemBinding = CreditCardRequestStep0BenefitItemBinding.inflate(layoutInflater)
                    // A null processed icon url becomes an empty string, so the item never
                    // receives null even though iconUrl is nullable.
                    itemBinding.item = BenefitItem(urlTemplateProcessor.process(benefit.iconUrl) ?: "", benefit.name)
                    itemBinding.root
                }.toList()
            }
            // A null benefits list leaves the last shown views unchanged instead of clearing them.
            result.addSource(source) { if (it != null) result.value = toViews(it) }
            source.value?.let { result.value = toViews(it) }
            result
        }

        /**
         * All field errors go through mapFieldError, which calls requireContext. It fails if an
         * error is mapped while the fragment is detached.
         */
        val fieldErrorSeven = viewModel.getFieldSeven().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val nameError = viewModel.getName().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val fieldErrorSix = viewModel.getFieldSix().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val fieldErrorThree = viewModel.getFieldThree().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val buttonEnabled = viewModel.getButtonEnabled()

        val fieldErrorFour = viewModel.getFieldFour().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val fieldErrorFive = viewModel.getFieldFive().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val fieldErrorOne = viewModel.getFieldOne().withErrorMapper(this@CreditCardRequestStep0Fragment::mapFieldError)

        val toolbarVisible = viewModel.getToolbarVisible()

        val termsText: MediatorLiveData<SpannableStringBuilder> = run {
            val termsUrl = viewModel.getTermsUrl()
            val result = MediatorLiveData<SpannableStringBuilder>()
            // Without a terms url the link text is shown as plain text
            val toTermsText = { url: String? ->
                val agreePrefix = getString(R.string.card_request_step0_data_processing_terms_agree_prefix)
                SpannableStringBuilder(agreePrefix).apply {
                    append(" ")
                    val agreeLink = getString(R.string.card_request_step0_data_processing_terms_agree_link)
                    // An empty url is treated like a missing one, so no link with a blank target
                    // is created.
                    if (url.isNullOrEmpty())
                        append(agreeLink)
                    else
                        append(LinkSpans.createLink(agreeLink, url) { false })
                }
            }
            if (termsUrl != null) {
                result.addSource(termsUrl) { result.value = toTermsText(it) }
            }
            result.value = toTermsText(termsUrl?.value)
            result
        }

        /**
         * The policy link is built once, when UiBindings is created, from string resources, so it
         * never changes afterwards.
         */
        val policyLinkText = LinkSpans.createLink(
            getString(R.string.card_request_step0_data_processing_policy_agree_link),
            getString(R.string.card_request_step0_data_processing_policy_agree_url)
        )

        val isAgreementAccepted: MediatorLiveData<Boolean> = run {
            val actionState = viewModel.getActionState()
            val result = MediatorLiveData<Boolean>()
            if (actionState != null) {
                // Every action state other than Accepted, including null, shows the agreement as
                // not accepted.
                result.addSource(actionState) { result.value = it is AgreementActionState.Accepted }
            }
            result.value = actionState?.value is AgreementActionState.Accepted
            result
        }
    }

    inner class ToolbarOffsetListener(private val collapsingToolbar: CollapsingToolbarLayout, private val toolbar: Toolbar) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val collapsed = (collapsingToolbar.height - kotlin.math.abs(verticalOffset)) < collapsingToolbar.scrimVisibleHeightTrigger

            toolbar.setTitleTextColor(if (collapsed) Color.BLACK else Color.TRANSPARENT)
            toolbar.navigationIcon?.let {
                DrawableCompat.setTint(it, if (collapsed) Color.BLACK else Color.WHITE)
            }
        }
    }
}
