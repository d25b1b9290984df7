/*
 * Runs the first step of a credit request. onCreate builds the view model's dependency graph by
 * hand, then turns the view model's one-shot effects into back-stack pops, snackbars, or
 * navigation to step 1 or the result screen. ScreenBindings is the data-binding model built in
 * onCreateView. It maps the view model's state, limits, product and rate into display values and
 * sends amount and term edits back to the view model. viewModel must be assigned in onCreate
 * before onCreateView runs, because ScreenBindings reads it in its initializers. While the
 * fragment is resumed, back presses go to cancelRequest, and the app-bar listener recolours the
 * toolbar as the bar collapses.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import app.support.findDependencies
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import creditrequest.binding.CreditStep0Binding
import app.di.providers.ProviderSwitch as CacheFactories
import app.notifications4.ViewModelProvider as ProvidePairFactory
import com.idamobile.android.RaldeTo.R
import app.livedata.KeyboardStatus
import app.livedata.KeyboardStatusLiveData
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.combineNotNull
import common.filterNotNull
import app.livedata.map
import app.livedata.mapNullable
import app.livedata.observeDirect
import app.livedata.observeNonNull
import flow.CreditRequestNavigatorFactory
import onboarding.CheckBoxResult
import creditform.CreditRequestViewModelProvider
import factories.ModuleFactory as ProvideDictionaryRepositoryFactory
import accounts.di.AccountsRepositoryProvider as ProvideDictionaryServiceFactory
import extensions.readCheckBoxResult
import utils.ViewUtils.Companion.toBundle
import app.support.trackScreen
import cashbackrouter.CashbackRouter as ProvideFormSourceFactory
import i18n.russianPlural
import app.creditrequest.di.CreditRequestModule
import app.fragmentargs.CreditRequestStep0Bindings as FragmentHolder
import injection.NavigatorHolder as GetResourcesProvider
import injection.ComponentHolder as GetRetrofitProvider
import injection.ComponentHolderTwo as GetSchedulersProvider
import app.provider2.ScreenDensityResolverProvider as GetSessionProvider
import app.creditrequest.di.CreditRequestHostProvider as ProvideFormFactory
import app.selection2.ViewModelSwitchFactory as ProvideInteractorFactory
import kotlin.math.abs
import app.text.spans.LinkSpans.createLinkSpanWithDefaults
import app.creditrequest.BooleanArgs
import datamodules.DataModule as ApiModule
import numbers.MathUtils
import accountinfo.LoanApiProvider as ProvideOfferRepositoryFactory
import instances.InstanceProvider as ValueProvider
import biometrics.ui.IndexedFactory
import dictionary.di.DictionaryApiProvider
import dagger.internal.DoubleCheck
import payments.RendaToListModule as ProvideSubmitterFactory
import app.fragment.host.FragmentArgumentProvider as SwitchingProvider
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui2.SpacedDigitsFormatter
import app.ui2.showSnackbar
import services.ServiceHolderFactory as ProvideValidationApiFactory
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModel
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep0ViewModelImpl

class CreditRequestStep0Fragment : Fragment(), ActivityAttachable {
    /**
     * Assigned in onCreate before super.onCreate. Because it is lateinit, any read before that
     * throws.
     */
    lateinit var viewModel: CreditRequestStep0ViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so code that runs outside that window,
     * such as attachActivity, must tolerate null.
     */
    private var binding: CreditStep0Binding? = null

    /**
     * Created on first access, which is from isButtonEnabled, and then kept for this fragment
     * instance, so later views share one keyboard-status source.
     */
    private val lazyState = lazy { KeyboardStatusLiveData(this) }

    /**
     * Kept only in memory, so a new fragment instance can report the customization event again.
     */
    private var metricsSent = false

    /**
     * The view model is set first so that the result listener, the effect observer registered
     * below and the later ScreenBindings all find it initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the screen's dependency graph by hand and obtains the view model from it
        val dependencies = findDependencies(this)
        val fragmentHolder = FragmentHolder(this)
        val module = CreditRequestModule(this)
        val apiModule = ApiModule()
        val sessionProvider = GetSessionProvider(dependencies)
        val formProvider = ProvideFormFactory.create(module, ValueProvider.of(CreditRequestNavigatorFactory.InstanceHolder.INSTANCE))
        val formRepositoryProvider = IndexedFactory.ofModule(module, formProvider)
        val validatorProvider = IndexedFactory.ofModule(module, formProvider)
        val retrofitProvider = GetRetrofitProvider(dependencies)
        val submitterProvider = ProvideSubmitterFactory.create(
            module,
            ProvideInteractorFactory.createWithKind15(
                ProvideOfferRepositoryFactory.create(
                    module,
                    ProvidePairFactory.createKindTen(
                        ProvideValidationApiFactory.create(module, retrofitProvider),
                        ProvideFormSourceFactory.create(module, formProvider)
                    )
                ),
                GetSchedulersProvider(dependencies)
            )
        )
        val dictionaryProvider = ProvideDictionaryRepositoryFactory.create(
            apiModule,
            CacheFactories.createItemsSource(
                ProvideDictionaryServiceFactory.create(
                    apiModule,
                    CacheFactories.createAccountsRepository(DictionaryApiProvider.create(apiModule, retrofitProvider))
                )
            )
        )
        val resourcesProvider = GetResourcesProvider(dependencies)
        val switchingProvider = SwitchingProvider(12, fragmentHolder)
        val viewModelProvider = CreditRequestViewModelProvider(
            sessionProvider, formRepositoryProvider, validatorProvider, submitterProvider,
            dictionaryProvider, resourcesProvider, switchingProvider, 0
        )
        // DoubleCheck.provider memoises the view-model provider, so the factory gets one instance
        // however often it asks.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val owner = fragmentHolder.fragment
        // ViewModelProvider keeps the instance in the fragment's ViewModelStore. On recreation the
        // stored view model is returned, and this freshly built graph is only consulted when none
        // is stored yet.
        val impl = ViewModelProvider(owner, factory).get(CreditRequestStep0ViewModelImpl::class.java)
        // The view model observes the fragment's lifecycle rather than the view's, so it keeps
        // receiving events while the view is destroyed and rebuilt.
        owner.lifecycle.addObserver(impl)
        viewModel = impl
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        trackScreen(getString(R.string.appmetrica_screen_credit_request))
        // Results posted under this key are decoded with readCheckBoxResult and written into
        // consents. At runtime consents must be a MutableLiveData, otherwise the cast throws.
        setFragmentResultListener("checkBoxResultKey") { _, bundle ->
            (viewModel.consents as MutableLiveData<CheckBoxResult>).value = readCheckBoxResult(bundle)
        }
        // Each effect leads to one action. Ready leaves the whole credit-request graph,
        // ErrorEffect shows a snackbar, Finished moves to step 1, and Empty opens the result
        // screen with a false flag.
        observeNonNull(this, viewModel.oneShotEvents, didChange@{
            when (it) {
                is CreditRequestStep0ViewModel.Effect.Ready -> {
                    // Popping navigation_credit_request inclusively removes this graph's whole
                    // stack. The toolbar's home item uses the same exit.
                    findNavController().popBackStack(R.id.navigation_credit_request, true)
                    return@didChange
                }
                is CreditRequestStep0ViewModel.Effect.ErrorEffect -> {
                    val text = it.run {
                        // Error type codes: 1 not retryable, 2 retryable (every ErrorEffect now).
                        when (errorType) {
                            // Any errorType other than 1 or 2 reaches the else branch and throws
                            // NoWhenBranchMatchedException, so the view model may only emit these
                            // two codes.
                            1 -> {
                                getString(R.string.credit_request_technical_error)
                            }
                            2 -> {
                                (message ?: getString(R.string.credit_request_error_some_fields_invalid))
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    showSnackbar(text, 0) { }
                    return@didChange
                }
                is CreditRequestStep0ViewModel.Effect.Finished -> {
                    findNavController().navigate(R.id.action_creditRequestStep0Fragment_to_creditRequestStep1Fragment,
                        null, null)
                    return@didChange
                }
                is CreditRequestStep0ViewModel.Effect.Empty -> {
                    findNavController().navigate(R.id.action_creditRequestStep0Fragment_to_creditRequestResultFragment,
                        toBundle(BooleanArgs(false)), null)
                    return@didChange
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to the container; the container adds the
        // returned root itself.
        val root = CreditStep0Binding.inflate(inflater, container, false).apply {
            // The listener holds views from this binding only, so each view creation adds a fresh
            // listener tied to that view.
            appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(collapsingToolbar, toolbar))
            lifecycleOwner = viewLifecycleOwner
            // A new ScreenBindings is built for every view, so its observers register against the
            // current viewLifecycleOwner.
            viewModel = ScreenBindings()
        }
        binding = root
        return root.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy while it
        // sits on the back stack.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item leaves the whole credit-request graph rather than just this screen.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack(R.id.navigation_credit_request, true)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the callback is registered only while resumed. Removing it here
        // returns back presses to the next callback or to the default handling.
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(backCallback)
    }

    /**
     * Created enabled, so while registered it consumes every back press and passes it to
     * cancelRequest instead of popping the fragment.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.cancelRequest()
        }
    }

    override fun attachActivity(activity: BaseActivity) {
        // Passes null when no view exists, because binding is cleared in onDestroyView.
        activity.setToolbar(binding?.toolbar)
    }

    inner class ScreenBindings {
        /** The screen, which the binding's clicks act on. */
        @JvmField val fragment: CreditRequestStep0Fragment = this@CreditRequestStep0Fragment

        @JvmField val hasError: LiveData<Boolean> = viewModel.state.mapNullable { it is CreditRequestStep0ViewModel.ViewState.ErrorState }
        /**
         * Null outside ErrorState. An ErrorState with null text falls back to the generic
         * unknown_error string.
         */
        @JvmField val errorText: LiveData<String?> = viewModel.state.mapNullable {
            when (it) {
                is CreditRequestStep0ViewModel.ViewState.ErrorState -> (it.text ?: getString(R.string.unknown_error))
                else -> null
            }
        }

        @JvmField val isLoading: LiveData<Boolean> = viewModel.state.mapNullable { it is CreditRequestStep0ViewModel.ViewState.LoadedState }
        @JvmField val isSubmitEnabled: LiveData<Boolean> = viewModel.state.mapNullable {
            it is CreditRequestStep0ViewModel.ViewState.LoadingState || it is CreditRequestStep0ViewModel.ViewState.HiddenState
        }

        @JvmField val linkHandler = SpacedDigitsFormatter()

        @JvmField val amountHint: LiveData<String?> = viewModel.firstUrl
        @JvmField val rateHint: LiveData<String?> = viewModel.secondUrl

        @JvmField val termsText = viewModel.purpose

        /**
         * A null balance gives null text, which also makes hasAmount false.
         */
        @JvmField val amountText: LiveData<String?> = viewModel.loanLimits
            .map { it.balance?.let { amount -> formatAmount(amount.toDouble()) } }
        @JvmField val hasAmount: LiveData<Boolean> = amountText.mapNullable { it != null }

        /**
         * Falls back to the credit_request_title string when the limits carry no client name.
         */
        @JvmField val titleText: LiveData<String?> = viewModel.loanLimits
            .map { it.clientName ?: getString(R.string.credit_request_title) }

        @JvmField val subtitleText: LiveData<String?> = viewModel.loanLimits
            .map { it.currency.symbol }

        @JvmField val minValue: LiveData<Int?> = viewModel.loanLimits
            .map { it.minLimit }
        @JvmField val maxValue: LiveData<Int?> = viewModel.loanLimits
            .map { it.maxLimit }

        /** The amount as the amount field writes it and the seek bar shows it (the binding's two-way amount). */
        @JvmField val sliderPosition: MutableLiveData<Int> = viewModel.amount

        /**
         * Reads the same source as sliderPosition. Each value the observer receives is first
         * passed to trackCustomization and then to onAmountChanged, and the observer is bound to
         * the view lifecycle.
         */
        val amountValue: LiveData<Int> = viewModel.amount
            .filterNotNull()
            .also {
                observeDirect(viewLifecycleOwner, it) { value ->
                    trackCustomization()
                    viewModel.onAmountChanged(value)
                }
            }

        @JvmField val minTermMonths: LiveData<Int?> = viewModel.product
            .map { it.minAmount }

        @JvmField val maxTermMonths: LiveData<Int?> = viewModel.product
            .map { it.maxAmount }

        /**
         * Follows the same pattern for the term: trackCustomization runs before onTermChanged, so
         * the metric sees each change before the view model does.
         */
        @JvmField val termMonths: MutableLiveData<Int> = viewModel.term
            .filterNotNull()
            .also {
                observeDirect(viewLifecycleOwner, it) { value ->
                    trackCustomization()
                    viewModel.onTermChanged(value)
                }
            }
        /**
         * A null term counts as 0 when choosing the plural form.
         */
        @JvmField val termLabel: LiveData<String?> = termMonths.mapNullable {
            val main = russianPlural(it ?: 0, R.string.months_postfix_plural1, R.string.months_postfix_plural234, R.string.months_postfix_plural)
            getString(main)
        }

        /**
         * Splits months into whole years and remaining months. For example, 30 gives years 2 and
         * rest 6, so both parts are shown; 24 gives only the years part; and any value under 12
         * gives null.
         */
        @JvmField val termYearsLabel: LiveData<String?> = termMonths.map { months ->
            val years = months / 12
            val rest = months % 12
            val textY = getString(russianPlural(years, R.string.credit_request_years_postfix_plural1, R.string.credit_request_years_postfix_plural234, R.string.credit_request_years_postfix_plural))
            val textM = getString(russianPlural(rest, R.string.months_postfix_plural1, R.string.months_postfix_plural234, R.string.months_postfix_plural))
            return@map when {
                years == 0 -> null
                rest == 0 -> "это $years $textY"
                else -> "это $years $textY и $rest $textM"
            }
        }

        @JvmField val rateValue: LiveData<Double?> = viewModel.interestRate
            .mapNullable { it?.let { rate -> MathUtils.round(rate) } }
        @JvmField val hasRate: LiveData<Boolean> = rateValue.mapNullable { it != null }

        /**
         * True only when a rounded rate exists and the loan limits carry monthlyPaymentInfo, so a
         * missing rate alone makes it false.
         */
        @JvmField val isFormValid: LiveData<Boolean> = hasRate
            .combineNotNull(viewModel.loanLimits) { rateShown, info -> rateShown == true && info?.monthlyPaymentInfo != null }

        @JvmField val isAgreed = viewModel.consentsGranted

        @JvmField val conditionsText = viewModel.loanLimits.mapNullable { entity ->
            SpannableStringBuilder(getString(R.string.credit_request_data_processing_terms_agree_prefix)).apply {
                append(" ")
                append(getString(R.string.credit_request_data_processing_terms_agree_link).createLinkSpanWithDefaults("") { true })
            }
        }

        /**
         * Built once per view from two string resources, and it does not follow the view model.
         */
        @JvmField val policyText = MutableLiveData(getString(R.string.credit_request_data_processing_policy_agree_link)
            .createLinkSpanWithDefaults(getString(R.string.credit_request_data_processing_policy_agree_url)))

        @JvmField val isProcessing = viewModel.canSubmit

        /**
         * True only in HiddenState.
         */
        @JvmField val isRequestBlocked = viewModel.state.mapNullable {
            it is CreditRequestStep0ViewModel.ViewState.HiddenState
        }

        // Enabled only while submitting is possible and the keyboard is not open
        @JvmField val isButtonEnabled = isSubmitEnabled.combineNotNull(lazyState.value) { submitEnabled, keyboardStatus ->
            submitEnabled && keyboardStatus != KeyboardStatus.OPEN
        }
    }

    /**
     * Both conditions must hold: the fragment is resumed, and this instance has not yet reported a
     * customization.
     */
    private fun shouldTrackScreen(): Boolean {
        return lifecycle.currentState == Lifecycle.State.RESUMED && !metricsSent
    }

    private fun onMetricsSent() {
        metricsSent = true
    }

    // Reports the first customization made while the screen is shown
    private fun trackCustomization() {
        // Changes that arrive while the fragment is not resumed are not reported and do not use up
        // the single report.
        if (shouldTrackScreen()) {
            trackScreen(
                getString(R.string.appmetrica_screen_credit_request),
                getString(R.string.appmetrica_event_credit_request_customized)
            )
            onMetricsSent()
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0

        // Two decimals; drops a ",00" ending, or one trailing zero when the fraction is separated by '.'
        private fun formatAmount(amount: Double): String {
            // String.format uses the default locale, so the decimal separator varies. With a
            // comma, 1500.0 becomes "1500,00" and then "1500", while "12,50" keeps its zero. With
            // a dot, 12.5 becomes "12.50" and then "12.5".
            var newAmount = String.format("%.2f", amount)
            newAmount = if (newAmount.endsWith(",00")) {
                newAmount.substring(0, newAmount.length - 3)
            } else if (newAmount.contains('.') and newAmount.endsWith("0")) {
                newAmount.substring(0, newAmount.length - 1)
            } else {
                newAmount
            }
            return newAmount
        }
    }

    /**
     * Attached to the app bar in onCreateView, and holds the two views it recolours.
     */
    class ToolbarOffsetListener(private val collapsingToolbar: CollapsingToolbarLayout, private val toolbar: Toolbar) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The text shows once the visible part of the collapsing layout drops below its scrim
            // trigger. With height 600 and trigger 200, an offset of -450 leaves 150 and shows
            // black text, while -100 leaves 500 and keeps the text transparent.
            val showText = collapsingToolbar.height - abs(verticalOffset) < collapsingToolbar.scrimVisibleHeightTrigger
            val color = if (showText) Color.BLACK else Color.TRANSPARENT
            toolbar.setTitleTextColor(color)
            // The icon is tinted black when the text shows and white otherwise. Nothing happens
            // when the toolbar has no navigation icon.
            toolbar.navigationIcon?.let { icon ->
                DrawableCompat.setTint(icon, if (showText) Color.BLACK else Color.WHITE)
            }
        }
    }
}
