package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.secondform.PreApprovedConditionsFragmentBinding
import app.insurance.ui.SetFormattedSecondForm
import app.item.domain.ItemDetailsSource
import app.livedata.combine
import app.livedata.map
import app.livedata.observeNonNull
import app.offer.api.OfferApi
import app.support.contextUserComponent
import app.ui2.FormattedTextInput
import app.ui2.ItemLayoutRegistry
import app.ui2.SpacedDigitsFormatter
import app.utils.toBundle
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import loan.agreement.model.AgreementBlock
import loan.agreement.model.AgreementItem
import org.threeten.bp.format.DateTimeFormatter
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModel.Effect
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorViewModel.ScreenState
import screen.args.EntityIdArgs
import ui.card.showConfirmDialog
import util.ViewUtils
import viewutils.ViewUtils.Companion.trackScreen

/**
 * The pre-approved credit request's second form: the configurator of the offer named by the
 * screen's [EntityIdArgs]. Its rows are the amount and term sliders and the issue date (items),
 * the insurances (switchItems) and the rate and monthly payment they give (amountItems); "Continue"
 * opens the conditions screen with the chosen values. Its graph is the tree's numbered links: the
 * offer API and the density resolver of the user component make the form repository
 * (app.notifications4.ViewModelProvider case 16), that the item details source
 * (app.providers4.ViewModelFactory case 10), and with the arguments and the main thread the view
 * model.
 */
class JalriRexRequestSecondFormConfiguratorFragment : Fragment() {

    lateinit var viewModel: JalriRexRequestSecondFormConfiguratorViewModelImpl

    /** The message of the last error the view model reported; the error frame shows it while the form is not ready. */
    private val errorMessage = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackScreen(this, R.string.appmetrica_screen_pre_approved_credit_configurator)

        val dependencies = contextUserComponent(requireContext())
        val densityProvider = Provider { dependencies.getScreenDensityResolver() }
        val apiProvider = Provider { dependencies.getServiceFactory().createService(OfferApi::class.java) }
        val formRepositoryProvider = app.notifications4.ViewModelProvider(apiProvider, densityProvider, FORM_REPOSITORY_KIND)
        val itemSourceProvider = app.providers4.ViewModelFactory(formRepositoryProvider, ITEM_SOURCE_KIND)
        val args = requireArguments().unpack<EntityIdArgs>()
        val viewModelProvider = Provider {
            JalriRexRequestSecondFormConfiguratorViewModelImpl(
                itemSourceProvider.get() as ItemDetailsSource,
                args,
                AndroidSchedulers.mainThread()
            )
        }
        val factory = DaggerViewModelFactory(DoubleCheck.provider(viewModelProvider))
        val vm = ViewModelProvider(this, factory).get(JalriRexRequestSecondFormConfiguratorViewModelImpl::class.java)
        // The view model loads the offer on create.
        lifecycle.addObserver(vm)
        viewModel = vm

        observeNonNull(viewModel.effects) { effect ->
            when (effect) {
                is Effect.Navigate -> {
                    try {
                        findNavController().navigate(R.id.jalriRexRequestSecondFormConditionsFragment, effect.request?.toBundle(), null)
                    } catch (e: Exception) {
                        // navigation failures are ignored, as on the form's other steps
                    }
                }
                is Effect.ShowDialog -> AlertDialog.Builder(requireContext())
                    .setTitle(effect.title)
                    .setMessage(effect.message)
                    .setPositiveButton(R.string.utils_ok, null)
                    .show()
                is Effect.ShowError -> {
                    val message = effect.errorMessage ?: getString(R.string.unknown_error)
                    // Before the form is ready the error frame shows the message; afterwards a
                    // dialog does, and the form stays as it is.
                    if (viewModel.state.value is ScreenState.Ready) showConfirmDialog(this, message)
                    else errorMessage.value = message
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PreApprovedConditionsFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.pre_approved_credit_request_second_form_configurator_fragment, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewData())
        // The back button tracks the close and leaves the form, as ClickDispatcherInternals' screen
        // case does (that merged listener can't be built: its date dialog case names a class in no file).
        binding.backButton.setOnClickListener {
            ViewUtils.trackFragmentEventOptional(this, R.string.appmetrica_screen_pre_approved_credit_configurator, R.string.appmetrica_event_pre_approved_credit_configurator_close)
            findNavController().popBackStack()
        }
        return binding.root
    }

    /**
     * What the layout binds (app.binding.secondform.PreApprovedConfiguratorFragmentBinding), under
     * the names the binding reads.
     */
    inner class ViewData {
        @JvmField val fragment: JalriRexRequestSecondFormConfiguratorFragment = this@JalriRexRequestSecondFormConfiguratorFragment

        /** The loading pad (the page shows when it is hidden), the header once ready, the error frame and its text. */
        @JvmField val isLoadingVisible: LiveData<Boolean> = viewModel.state.map { it is ScreenState.Loading }
        @JvmField val isSuccessVisible: LiveData<Boolean> = viewModel.state.map { it is ScreenState.Ready }
        @JvmField val errorText: LiveData<String?> = errorMessage
        @JvmField val isErrorVisible: LiveData<Boolean> = viewModel.state.combine(errorMessage) { state, message ->
            state is ScreenState.Empty || (state !is ScreenState.Ready && message != null)
        }

        /** The toolbar's and the header's title and the header's message: the offer's texts. */
        @JvmField val hintTitle: LiveData<String> = viewModel.productInfo.map { it.title }
        @JvmField val hintText: LiveData<String> = viewModel.productInfo.map { it.headerMessage }

        /** The offer has no picture of its own, so the back button keeps its icon. */
        @JvmField val hintVisible: LiveData<String>? = null

        /** "Continue": shown once the form is ready, enabled while the payment for the input is known. */
        @JvmField val isSheetCollapsed: LiveData<Boolean> = isSuccessVisible
        @JvmField val isButtonEnabled: LiveData<Boolean> = viewModel.submitEnabled

        /** The amount and term sliders and the issue date, once the conditions are loaded. */
        @JvmField val items: LiveData<ItemLayoutRegistry<Any>> = viewModel.conditions.map { conditions ->
            rows(
                listOf(
                    SliderItem(
                        title = getString(R.string.pre_approved_credit_second_form_amount),
                        value = viewModel.amount,
                        minValue = MutableLiveData(conditions.minAmount),
                        maxValue = MutableLiveData(conditions.maxAmount),
                        step = resources.getInteger(R.integer.pre_approved_credit_second_form_amount_step),
                        minLabel = MutableLiveData(conditions.minAmountText),
                        maxLabel = MutableLiveData(conditions.maxAmountText),
                        postfix = MutableLiveData<String?>(getString(R.string.pre_approved_credit_first_form_currency)),
                        formatter = SpacedDigitsFormatter()
                    ),
                    SliderItem(
                        title = getString(R.string.pre_approved_credit_second_form_term),
                        value = viewModel.period,
                        minValue = MutableLiveData(conditions.minTerm / 12),
                        maxValue = MutableLiveData(conditions.maxTerm / 12),
                        step = 1,
                        minLabel = MutableLiveData(conditions.minTermText),
                        maxLabel = MutableLiveData(conditions.maxTermText),
                        postfix = MediatorLiveData<String?>().also { label ->
                            val setLabel = SetFormattedSecondForm(label, this@JalriRexRequestSecondFormConfiguratorFragment)
                            label.addSource(viewModel.period) { setLabel(it) }
                        },
                        formatter = null
                    ),
                    DateItem(
                        title = getString(R.string.pre_approved_credit_second_form_issue_date),
                        isIssueDate = true,
                        date = viewModel.issueDate.map { it?.format(DATE_FORMAT) }
                    )
                )
            )
        }

        /** The insurances: a header and one switch per block. */
        @JvmField val switchItems: LiveData<ItemLayoutRegistry<Any>> = viewModel.insuranceOptions.map { blocks ->
            rows(
                if (blocks.isEmpty()) emptyList()
                else listOf(SeparatorItem(getString(R.string.pre_approved_credit_second_form_insurances))) + blocks.map { switchItem(it) }
            )
        }

        /** The rate (the highest one struck through once the offer's rate is known) and the monthly payment. */
        @JvmField val amountItems: LiveData<ItemLayoutRegistry<Any>> = viewModel.conditions.map { conditions ->
            rows(
                listOf(
                    TextItem(
                        title = getString(R.string.pre_approved_credit_second_form_rate),
                        hint = MutableLiveData(getString(R.string.pre_approved_credit_second_form_percent, conditions.maxRate)),
                        value = viewModel.interestRate.map { getString(R.string.pre_approved_credit_second_form_percent, it) }
                    ),
                    AmountItem(
                        title = getString(R.string.pre_approved_credit_second_form_monthly_payment),
                        amount = viewModel.monthlyPayment
                    )
                )
            )
        }

        private fun switchItem(block: AgreementBlock) = SwitchItem(
            id = block.minValue,
            title = block.title,
            text = block.text,
            highlighted = block.required,
            checked = viewModel.insurances.map { it[block.minValue] ?: false },
            hintTitle = block.hintTitle,
            hintParts = block.items
        )

        private fun rows(data: List<Any>) = ItemLayoutRegistry(ITEM_VARIABLE_ID, viewLifecycleOwner, data).apply {
            registerLayout(SliderItem::class.java, R.layout.pre_approved_credit_second_form_item_slider)
            registerLayout(DateItem::class.java, R.layout.pre_approved_credit_second_form_item_date)
            registerLayout(SeparatorItem::class.java, R.layout.pre_approved_credit_second_form_item_separator)
            registerLayout(SwitchItem::class.java, R.layout.pre_approved_credit_second_form_item_switch)
            registerLayout(TextItem::class.java, R.layout.pre_approved_credit_second_form_item_text)
            registerLayout(AmountItem::class.java, R.layout.pre_approved_credit_second_form_item_amount)
        }
    }

    /** A slider row with its number field (IntSeekBarBinding); [value] is two-way. */
    class SliderItem(
        @JvmField val title: String,
        @JvmField val value: MutableLiveData<Int>,
        @JvmField val minValue: LiveData<Int>,
        @JvmField val maxValue: LiveData<Int>,
        step: Int,
        @JvmField val minLabel: LiveData<String>,
        @JvmField val maxLabel: LiveData<String>,
        @JvmField val postfix: LiveData<String?>,
        @JvmField val formatter: FormattedTextInput.Formatter?
    ) {
        /** The slider and the field move by the same step. */
        @JvmField val seekBarStep: LiveData<Int> = MutableLiveData(step)
        @JvmField val inputStep: LiveData<Int> = seekBarStep
    }

    /** The issue date row (ConfiguratorBindingImpl): its icon opens the date picker. */
    inner class DateItem(
        @JvmField val title: String,
        @JvmField val isIssueDate: Boolean,
        @JvmField val date: MutableLiveData<String>
    ) {
        @JvmField val fragment: JalriRexRequestSecondFormConfiguratorFragment = this@JalriRexRequestSecondFormConfiguratorFragment
    }

    /** An insurance block's switch (ConfiguratorFragmentBinding); [id] is the block's minValue, the view model's key. */
    inner class SwitchItem(
        @JvmField val id: Int,
        @JvmField val title: String,
        @JvmField val text: String,
        @JvmField val highlighted: Boolean,
        @JvmField val checked: LiveData<Boolean>,
        @JvmField val hintTitle: String,
        @JvmField val hintParts: List<AgreementItem>
    ) {
        @JvmField val fragment: JalriRexRequestSecondFormConfiguratorFragment = this@JalriRexRequestSecondFormConfiguratorFragment
    }

    /** A section header (ConfiguratorItemBinding). */
    class SeparatorItem(@JvmField val title: String)

    /** A summary row (ConfiguratorSummaryBinding): the hint is struck through once there is a value. */
    class TextItem(
        @JvmField val title: String,
        @JvmField val hint: LiveData<String>,
        @JvmField val value: LiveData<String>
    )

    /** A sum row (AmountFormBindingImpl). */
    class AmountItem(
        @JvmField val title: String,
        @JvmField val amount: MutableLiveData<Double?>
    )

    companion object {
        /** The screen's code, which the close click (ClickDispatcherInternals) reads before it leaves. */
        const val DEFAULT_POSITION = 0

        /** The variable the rows' bindings take their item under. */
        private const val ITEM_VARIABLE_ID = 11

        /** The form repository's and the item details source's cases in their numbered factories. */
        private const val FORM_REPOSITORY_KIND = 16
        private const val ITEM_SOURCE_KIND = 10

        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /** The term slider's unit for [years] ("1 year", "5 years"); null while there is no term. */
        fun formatYearsLabel(fragment: JalriRexRequestSecondFormConfiguratorFragment, years: Int?): String? =
            years?.let { fragment.resources.getQuantityString(R.plurals.pre_approved_credit_second_form_years, it) }
    }
}
