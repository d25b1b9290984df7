/*
 * Shows the opening terms of a savings account and lets the user start opening it. onCreate wires
 * the screen's dependencies by hand, gets the view model, registers the activity-result launcher
 * and routes the view model's router events to it. onCreateView inflates the data-bound layout and
 * gives it a ConditionDetailsBindings, whose LiveData values are derived from the view model's
 * args state, info, summary, loading and image template. onCreate must run before onCreateView,
 * since the bindings read the lateinit viewModel and urlTemplateProcessor; the binding lives only
 * from onCreateView to onDestroyView.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import app.support.findComponent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.idamobile.android.RaldeTo.R
import conditiondetails.databinding.ConditionDetailsBinding
import app.accum.AccumType
import app.accum.AccumChoice
import util.BundleArgs
import app.ui2.ViewStateHolder
import activityresult.ResultContract
import app.settings.di.AppComponent
import assembly.ModuleChainedFactory
import app.di.viewmodels.ViewModelFactory as ViewModelImplFactory
import dagger.internal.DoubleCheck
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeNonNull
import api.confirm.ConfirmationWrapper as CommonModule
import composition.CombinedFactory
import conditiondetailsdi.AuxiliaryDepsProvider
import drarenex.ConditionDetailsFragmentRef as ConditionDetailsModule
import conditiondetailsdi.DepsProvider
import conditiondetailsdi.SecondaryDepsProvider
import extensions.toDisplayingString
import app.support.trackScreen as trackScreenEvent
import biometricsdata.BiometricsRepositoryImplFactory as FormatterFactory
import interaction.ActivityTouches
import confirmation.wiring.ServiceFactory as InteractorFactory
import app.text.spans.LinkSpans
import mapperdi.MapperFactory
import provision.ModuleDepsFactory
import repositorydi.RepositoryFactory
import repositorydi.SourceFactory
import chatui.FragmentValueProvider as ResourcesFactory
import resultcallbacks.ConditionResultCallback
import app.fragment.host.FragmentArgumentProvider as ModuleValueFactory
import confirmation.wiring.ServiceFactory
import viewmodeldi.ViewModelDepsFactory
import wiring.ChainedFactory
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/** Экран с условиями открытия счётов продукта "Накопительный счёт". */
internal class ConditionDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is destroyed.
     */
    private var binding : ConditionDetailsBinding? = null
    lateinit var viewModel : ConditionDetailsViewModel
    /**
     * Set in onCreate from the app component; imageUrl in the bindings uses it to turn the view
     * model's template into the header image address.
     */
    lateinit var urlTemplateProcessor : ScreenDensityResolver

    /**
     * The code of the account type the screen was opened for (its arguments' AccumChoice), read once
     * the arguments are there, as the module switch reads it (app.modules.SwitchProvider 11).
     */
    @JvmField
    val idHolder: Lazy<Int> = lazy { (BundleArgs.getBundleValueChecked(requireArguments()) as AccumChoice).type.code }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Сборка зависимостей экрана и создание view model.
        val deps = findComponent(this)
        val module = ConditionDetailsModule(this)
        val commonModule = CommonModule(0)
        val depsProvider = DepsProvider(deps)
        val moduleDepsFactory = ModuleDepsFactory(module, depsProvider, 2)
        val chainedFactory = ChainedFactory(moduleDepsFactory, 18)
        val moduleChainedFactory = ModuleChainedFactory(module, chainedFactory, 24)
        val combinedFactory = CombinedFactory.create(
            RepositoryFactory.create(
                commonModule,
                DoubleCheck.provider(
                    MapperFactory.create(
                        commonModule,
                        ChainedFactory.create(SourceFactory.create(commonModule, depsProvider)))),
                SecondaryDepsProvider(deps)),
            InteractorFactory.forConfirmationHandler(commonModule, FormatterFactory.create(AuxiliaryDepsProvider(deps))))
        val moduleValueFactory = ModuleValueFactory(9, module)
        val viewModelDepsFactory = ViewModelDepsFactory(moduleChainedFactory, combinedFactory, moduleValueFactory, 2)
        val interactorFactory = InteractorFactory(module, viewModelDepsFactory, 29)
        val resourcesFactory = ResourcesFactory(11, module)
        val viewModelImplFactory = ViewModelImplFactory(interactorFactory, resourcesFactory, 8)
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplFactory))
        // The app's component: the result handler and the picture addresses' processor.
        val appComponent: AppComponent = app.support.getAppComponent(this)
        val activityResultHandler = appComponent.activityResultHandler()
        val fragment = module.fragment
        // The provider is keyed on the fragment, so the same view model instance is returned
        // across configuration changes while the fragment stays in the back stack.
        val viewModelImpl =
            ViewModelProvider(fragment, viewModelFactory).get(ConditionDetailsViewModelImpl::class.java)
        // Activity-result launchers have to be registered before the fragment reaches STARTED,
        // which is why this sits in onCreate and not in a view callback.
        val launcher = fragment.registerForActivityResult(
            ResultContract(),
            ConditionResultCallback(fragment, activityResultHandler, viewModelImpl))
        // Router events from the view model are handled by RouterEventHandler, which gets the
        // launcher so that a route can start an activity for a result.
        fragment.observeNonNull(viewModelImpl.router, RouterEventHandler(launcher, fragment))

        // The view model is registered as a lifecycle observer of the fragment, so it receives the
        // fragment's lifecycle callbacks.
        fragment.lifecycle.addObserver(viewModelImpl)

        // Assigned only after the launcher and router are wired, so anything that reads viewModel
        // later sees a fully connected instance.
        viewModel = viewModelImpl

        urlTemplateProcessor = appComponent.urlTemplateProcessor()

        trackScreenEvent(getString(R.string.appmetrica_screen_new_accumulation_account))
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?,
    ): View {
        binding = ConditionDetailsBinding.inflate(inflater, container, false)

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.bindings = ConditionDetailsBindings()
        binding!!.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // A null message from errorMessages falls back to the generic load-error text; the OK
        // button has no listener and just dismisses the dialog.
        observeDirect(viewModel.errorMessages) { msg ->
            val errorMsg = msg ?: getString(R.string.person_accumulation_account_load_error)
            AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                .setTitle(getString(R.string.person_accumulation_account_error_title))
                .setMessage(errorMsg)
                .setPositiveButton(R.string.person_accumulation_account_ok_title, null)
                .show()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view : View,
        savedInstanceState : Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The property is copied into a local so that the listener below captures this view's
        // binding and not the field, which onDestroyView clears.
        val binding = binding ?: return
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                private var currentOffset = 0
                // 120 dp converted to pixels and negated, because the app bar reports collapse as
                // a negative offset; at a density of 2 this is -240.
                private val minOffset =
                    -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics)

                override fun onOffsetChanged(appBarLayout : AppBarLayout?, verticalOffset : Int) {
                    binding.toolbar.navigationIcon?.apply {
                        // The tint changes only when the offset crosses the threshold, not on
                        // every scroll step: with minOffset -240, going from -200 to -250 turns
                        // the icon black, and coming back from -250 to -100 makes it transparent
                        // again.
                        if (verticalOffset < minOffset && currentOffset >= minOffset) {
                            setTint(Color.BLACK)
                            setTintMode(PorterDuff.Mode.SRC_IN)
                        } else if (verticalOffset >= minOffset && currentOffset < minOffset) {
                            setTint(Color.TRANSPARENT)
                            setTintMode(PorterDuff.Mode.ADD)
                        }
                    }
                    // Remembering the last offset is what lets the checks above detect a crossing
                    // instead of reapplying the tint on every call.
                    currentOffset = verticalOffset
                }
            })
    }

    init {
        val defaultFormat = NumberFormat.getInstance() as DecimalFormat
        defaultFormat.minimumFractionDigits = 0
        defaultFormat.maximumFractionDigits = 2

        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        defaultFormat.decimalFormatSymbols = symbols
    }

    /**
     * Holds every value the layout reads; it is built in onCreateView, after onCreate has set
     * viewModel, and its LiveData are observed through the binding's lifecycleOwner.
     */
    inner class ConditionDetailsBindings {

        val openAccountAction = object : ViewStateHolder {
            override val title = MutableLiveData(getString(R.string.person_accumulation_account_action_title))

            override val loading : LiveData<Boolean> = viewModel.loading

            override val isVisible = MutableLiveData(true)

            // Called when the open-account button is pressed: the click is reported to analytics
            // first, then the view model's confirm is triggered.
            override fun reset() {
                trackScreenEvent(
                    getString(R.string.appmetrica_screen_new_accumulation_account),
                    getString(R.string.appmetrica_event_new_accumulation_account_click_open))
                viewModel.confirm()
            }
        }

        /**
         * The when expression lists both AccumType values and has no else branch, so every value
         * of that type gets its own title.
         */
        val title =
            viewModel.argsState.map { argsState ->
                when (argsState) {
                    AccumType.Accum ->
                        getString(R.string.person_accumulation_account_details_title)
                    AccumType.AccumMyChoice ->
                        getString(R.string.person_accumulation_account_my_choice_details_title)
                }
            }

        val isAccumulationType = viewModel.argsState.map { argsState ->
            argsState == AccumType.Accum
        }

        /**
         * The percent sign is appended to whatever toDisplayingString returns, so a displayed rate
         * of 7.5 becomes "7.5%".
         */
        val rateText = viewModel.info.map { it.conditions.rate.toDisplayingString() + "%" }

        val secondaryText = viewModel.info.map { it.conditions.rateNote }

        /**
         * True only when the conditions' flag is set and the account type is not AccumType.Accum;
         * it stays unset until both the type and the info have a value, and each source
         * re-evaluates using the latest value of the other.
         */
        val flagState = MediatorLiveData<Boolean>().apply {
            val info = viewModel.info
            addSource(isAccumulationType) { isAccum ->
                if (isAccum != null) {
                    info.value?.let { value = it.conditions.flag && !isAccum }
                }
            }
            addSource(info) { details ->
                if (details != null) {
                    isAccumulationType.value?.let { isAccum -> value = details.conditions.flag && !isAccum }
                }
            }
            // Seeds the value at construction in case both sources already hold data, so the
            // layout does not wait for the next emission.
            val isAccum = isAccumulationType.value
            if (isAccum != null) {
                info.value?.let { value = it.conditions.flag && !isAccum }
            }
        }

        val commission = viewModel.info.map { it.conditions.commissionRate.toDisplayingString() + "%" }

        val description = viewModel.info.map { it.conditions.description }

        /**
         * The inverse of flagState, left unset while flagState has no value, so rowThreeVisible
         * shows only once the flag has been decided.
         */
        val flagStateOff = MediatorLiveData<Boolean>().apply {
            addSource(flagState) { if (it != null) value = !it }
            flagState.value?.let { value = !it }
        }

        /**
         * Mirrors flagState as its own LiveData so that rowTwoVisible and rowThreeVisible form a
         * pair that is never both true.
         */
        val flagStateOn = MediatorLiveData<Boolean>().apply {
            addSource(flagState) { if (it != null) value = it }
            flagState.value?.let { value = it }
        }

        val titleByState = viewModel.info.map { it.conditions.title }

        val subtitle = viewModel.info.map { it.subtitle }

        val buttonText = viewModel.info.map { it.buttonText }

        val footnote = viewModel.info.map { it.footnote }

        val imageUrl = viewModel.imageUrlTemplate.map { urlTemplateProcessor.resolveTemplate(it) }

        init {
            // While loading is true, touches on the whole activity are disabled, and they are
            // enabled again once it becomes false; a null value changes nothing.
            viewModel.loading.observe(viewLifecycleOwner) {
                if (it != null) ActivityTouches.setTouchesEnabled(requireActivity(), !it)
            }
        }

        /**
         * Builds the agreement sentence from four parts: plain text, the rules link, plain text,
         * the maintenance link; both links point to the same documentsUrl but use different click
         * listeners.
         */
        val agreementSpans = viewModel.info.map { details ->
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(
                *listOfNotNull(
                    getString(R.string.person_accumulation_account_conditions_agreement_offer_text_1),
                    LinkSpans.createLinkSpan(
                        getString(R.string.person_accumulation_account_conditions_agreement_offer_text_2_rules),
                        details.documentsUrl,
                        false,
                        RulesLinkClickListener(this@ConditionDetailsFragment)),
                    getString(R.string.person_accumulation_account_conditions_agreement_offer_text_3),
                    LinkSpans.createLinkSpan(
                        getString(R.string.person_accumulation_account_conditions_agreement_offer_text_4_maintenance),
                        details.documentsUrl,
                        false,
                        MaintenanceLinkClickListener(this@ConditionDetailsFragment)),
                ).toTypedArray())
            // The builder's text and spans are turned into a SpannableString, which is what this
            // LiveData emits for the binding.
            SpannableString.valueOf(spannableStringBuilder)
        }

        val summaryNote = viewModel.summary.map { it.note }

        /**
         * False until the view model's info holds a value, and it follows the info after that; it
         * drives whether the first row is shown.
         */
        val isLoaded = MediatorLiveData<Boolean>().apply {
            val info = viewModel.info
            addSource(info) { value = it != null }
            value = info.value != null
        }

        // The values above under the names the screen's binding (conditiondetails.databinding.
        // ConditionDetailsBinding) reads as fields, matched by the layout's slots and their types:
        // the header image, the block's title, the four values of the rate block (the rate, its
        // note, the commission, the summary line), the terms' description as the label, the button
        // text of both action rows, the footnote; row one once loaded, rows two and three the flag's
        // on and off states.
        @JvmField val icon = imageUrl
        @JvmField val header = titleByState
        @JvmField val firstValue = rateText
        @JvmField val secondValue = secondaryText
        @JvmField val thirdValue = commission
        @JvmField val fourthValue = summaryNote
        @JvmField val label = description
        @JvmField val actionText = buttonText
        @JvmField val footer = footnote
        /**
         * The rate's hidden state is flagState itself, and infoVisible is true only for
         * AccumType.Accum.
         */
        @JvmField val firstValueHidden = flagState
        @JvmField val infoVisible = isAccumulationType
        @JvmField val rowOneVisible = isLoaded
        @JvmField val rowTwoVisible = flagStateOn
        @JvmField val rowThreeVisible = flagStateOff

        /** The documents block tapped: the account's documents (the info's documentsUrl) open in the viewer. */
        fun onPdfClick() {
            // Nothing happens if the info has not loaded yet or has no documentsUrl; otherwise the
            // address is handed to whichever app handles ACTION_VIEW for it.
            val url = viewModel.info.value?.documentsUrl ?: return
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }
    }

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
    }
}
