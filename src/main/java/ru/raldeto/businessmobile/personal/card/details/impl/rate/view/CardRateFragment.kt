/*
 * Shows a card's rate and limit details as one list of typed rows. Injection supplies the
 * arguments and a state source. The source's state LiveData feeds the loading and error flags of
 * the bound BindingModel. For a data state only, it also feeds buildItems, which turns a
 * TransferQuote into header, condition, percent, limit, divider and document rows. The adapter
 * inside BindingModel maps each row class to its layout, onViewCreated pushes every newly built
 * list into it, and the binding is held only between onCreateView and onDestroyView.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import app.card.binding.RateBaseBinding2 as RateBaseBinding
import app.card2.CardDetails
import app.card2.CardDirection
import app.livedata.map
import app.rates.observer.RateStateSource
import app.rates.di.CardRateComponent
import app.support.trackScreen
import app.transfer.Row
import app.transfer.TransferQuote
import app.ui2.Amount
import money.Money
import com.idamobile.android.RaldeTo.R
import java.io.Serializable
import javax.inject.Inject

class CardRateFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the view model and the arguments
        CardRateComponent.inject(this)

        // Injection runs first because args and viewModel are lateinit and the when below reads
        // args straight away; reading either before inject throws.
        super.onCreate(savedInstanceState)

        // Only debit and credit cards report a screen view, and any other direction logs nothing;
        // both send the same tariff-tab event and differ only in the screen name.
        when (args.details.cardDirection) {
            CardDirection.DEBIT -> trackScreen(
                screen = getString(R.string.appmetrica_screen_debit_card_details),
                event = getString(R.string.appmetrica_event_card_tab_tariff)
            )
            CardDirection.CREDIT -> trackScreen(
                screen = getString(R.string.appmetrica_screen_credit_card_details),
                event = getString(R.string.appmetrica_event_card_tab_tariff)
            )
            else -> { }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field so the observer in onViewCreated can reach the adapter; inflated with
        // false because the fragment manager attaches the returned root itself.
        val itemBinding = RateBaseBinding.inflate(inflater, container, false).also {
            binding = it
        }
        // Binding to the view's lifecycle makes the layout's LiveData expressions update, and
        // stop, with the view rather than with the fragment.
        itemBinding.lifecycleOwner = viewLifecycleOwner
        // Each new view gets a fresh BindingModel, and so new mapped LiveData and a new adapter,
        // while the state itself stays in the injected source.
        itemBinding.setViewModel(BindingModel())
        return itemBinding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment, which outlives its view, keeps no reference to a destroyed
        // view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than DataState maps to an empty list, so rows from earlier data are
        // cleared while loading or on error.
        viewModel.state.map {
            if (it is CardRateState.DataState) {
                buildItems(it.data)
            } else {
                emptyList()
            }
        }.observe(viewLifecycleOwner) {
            // The adapter is reached through the BindingModel set in onCreateView, and a null
            // mapped value is treated as no rows.
            binding?.viewModel?.adapter?.setItems(it ?: emptyList())
        }
    }

    inner class BindingModel {
        /**
         * The flags come from the same state: LoadingState gives isLoading true and isError false,
         * and DataState makes both false.
         */
        @JvmField val isLoading: MediatorLiveData<Boolean> = viewModel.state.map {
            it is CardRateState.LoadingState
        }

        @JvmField val isError: MediatorLiveData<Boolean> = viewModel.state.map {
            it is CardRateState.ErrorState
        }

        /**
         * Falls back to the R.string.err_conn text both when the state is not an error and when an
         * ErrorState has a null message.
         */
        @JvmField val errorMessage: MediatorLiveData<String> = viewModel.state.map {
            (it as? CardRateState.ErrorState)?.message ?: getString(R.string.err_conn)
        }

        /**
         * Every item class that buildItems adds has a layout registered here, and the list starts
         * empty until the observer in onViewCreated supplies rows.
         */
        @JvmField val adapter: Amount<Any> = Amount<Any>(11, this@CardRateFragment, emptyList()).apply {
            registerLayout(ConditionItem::class.java, R.layout.card_rate_condition_item, null)
            registerLayout(PercentItem::class.java, R.layout.card_rate_percent_item, null)
            registerLayout(BigHeaderItem::class.java, R.layout.card_rate_limits_header_big, null)
            registerLayout(MediumHeaderItem::class.java, R.layout.card_rate_limits_header_medium, null)
            registerLayout(SmallHeaderItem::class.java, R.layout.card_rate_limits_header_small, null)
            registerLayout(LimitItem::class.java, R.layout.card_rate_limits_item, null)
            registerLayout(DividerItem::class.java, R.layout.card_rate_divider, null)
            registerLayout(PdfItem::class.java, R.layout.card_rate_details_pdf_item, null)
        }
    }

    /**
     * Turns one limit Row into a progress row: maximum is the used amount, minimum the remaining
     * amount, their sum the whole limit, precision the total operation count and direction the
     * operations left.
     */
    private fun buildLimitItem(row: Row): LimitItem {
        val progress: Float
        val amountUsed = row.maximum
        val amountLeft = row.minimum
        // A row whose summed limit is zero is marked unavailable.
        val available = !row.limit.isZero()
        val operationsLeft = row.direction.toString()
        // Example: precision 10 and direction 4 give operationsLeft "4" and operationsUsed "6";
        // hasOperations is false only when precision is 0.
        val operationsUsed = (row.precision - row.direction).toString()
        val hasOperations = row.precision != 0
        // The row's kind is R8's unboxed enum code (ordinal + 1): 1 charge, 2 replenish.
        val buttonsTextId = when (row.type) {
            1 -> R.string.card_rate_limits_used_charge
            else -> R.string.card_rate_limits_used_replenish
        }
        val buttonsText = getString(buttonsTextId)

        // The money limit is preferred, then the operation count, and a full bar is used when
        // neither exists. Example: maximum 300 and minimum 700 give limit 1000 and progress 0.3;
        // with a zero limit, precision 10 and direction 4 give 6/10 = 0.6.
        progress = when {
            !row.limit.isZero() -> {
                (amountUsed.amount.toDouble() / row.limit.amount.toDouble()).toFloat()
            }
            row.precision != 0 -> {
                (operationsUsed.toDouble() / row.precision.toDouble()).toFloat()
            }
            else -> {
                1f
            }
        }

        // A highlighted row draws its left, used, progress and amount colours all in
        // grey_linkwater, otherwise each has its own colour; the background is the same in both
        // cases.
        val leftColor = ContextCompat.getColor(
            requireContext(),
            if (row.highlighted) R.color.grey_linkwater else R.color.grey_heather
        )
        val usedColor = ContextCompat.getColor(
            requireContext(),
            if (row.highlighted) R.color.grey_linkwater else R.color.black_shuttle
        )
        val progressColor = ContextCompat.getColor(
            requireContext(),
            if (row.highlighted) R.color.grey_linkwater else R.color.paint_cerulean
        )
        val backgroundColor = ContextCompat.getColor(
            requireContext(),
            R.color.grey_solitude
        )
        val amountColor = ContextCompat.getColor(
            requireContext(),
            if (row.highlighted) R.color.grey_linkwater else R.color.black_shuttle
        )

        return LimitItem(
            title = row.label.orEmpty(),
            operationsLeft = operationsLeft,
            operationsUsed = operationsUsed,
            amountUsed = amountUsed,
            amountLeft = amountLeft,
            isAvailable = available,
            hasOperations = hasOperations,
            usedLabel = buttonsText,
            progress = progress,
            leftColor = leftColor,
            usedColor = usedColor,
            progressColor = progressColor,
            backgroundColor = backgroundColor,
            amountColor = amountColor
        )
    }

    /**
     * Rows come in a fixed order: the conditions header and the two condition rows, an optional
     * percent block, the limits header, the card-number group from inboundFees, a divider only
     * when both groups have rows, the phone-number group from outboundFees, and the document row
     * last.
     */
    internal fun buildItems(rate: TransferQuote): List<Any> {
        return ArrayList<Any>().apply {
            add(
                BigHeaderItem(
                    title = getString(R.string.card_rate_conditions_title),
                    note = null
                )
            )
            // The value is "money / number" only when both parts are non-blank, otherwise empty,
            // and the account name goes underneath as the note.
            add(
                ConditionItem(
                    title = getString(R.string.card_rate_service_title),
                    value = joinNonEmpty(
                        rate.fromAccount?.money?.formatWholeWithCurrency(),
                        rate.fromAccount?.number
                    ),
                    note = rate.fromAccount?.name
                )
            )
            add(
                ConditionItem(
                    title = getString(R.string.card_rate_sms_push_title),
                    value = joinNonEmpty(
                        rate.toAccount?.money?.formatWholeWithCurrency(),
                        rate.toAccount?.number
                    ),
                    note = rate.toAccount?.name
                )
            )
            // The percent block, closing divider included, appears only for a non-empty options
            // list; each option's value becomes the label and its description the value.
            if (rate.options != null && rate.options.isNotEmpty()) {
                add(
                    SmallHeaderItem(
                        title = getString(R.string.card_rate_percent_for_the_rest_title)
                    )
                )
                rate.options.forEach {
                    add(
                        PercentItem(
                            label = it.value,
                            value = it.description
                        )
                    )
                }
                add(DividerItem)
            }
            // This header appears when either fee list is non-null, even if both are empty, and
            // carries the schedule's HTML description as its note.
            if (rate.outboundFees != null || rate.inboundFees != null) {
                add(
                    BigHeaderItem(
                        title = getString(R.string.person_cards_limits_main_title),
                        note = rate.schedule?.htmlDescription
                    )
                )
            }
            // Group headers need a non-empty list, while the rows need only a non-null one; an
            // empty list therefore adds neither, and null entries are skipped.
            if (rate.inboundFees != null && rate.inboundFees.isNotEmpty()) {
                add(
                    MediumHeaderItem(
                        title = getString(R.string.card_rate_limits_group_title_by_card_number)
                    )
                )
            }
            if (rate.inboundFees != null) {
                rate.inboundFees.filterNotNull().forEach {
                    add(buildLimitItem(it))
                }
            }
            if (rate.inboundFees != null && rate.inboundFees.isNotEmpty() &&
                rate.outboundFees != null && rate.outboundFees.isNotEmpty()
            ) {
                add(DividerItem)
            }
            if (rate.outboundFees != null && rate.outboundFees.isNotEmpty()) {
                add(
                    MediumHeaderItem(
                        title = getString(R.string.card_rate_limits_group_title_by_phone_number)
                    )
                )
            }
            if (rate.outboundFees != null) {
                rate.outboundFees.filterNotNull().forEach {
                    add(buildLimitItem(it))
                }
            }
            // The document row appears only when the quote has a currency, and it carries the
            // whole quote to its binding.
            if (rate.currency != null) {
                add(
                    PdfItem(
                        rate = rate
                    )
                )
            }
        }
    }

    @Inject
    lateinit var args: CardRateArgs

    /**
     * Source of the state LiveData from which the row list and every BindingModel flag are mapped.
     */
    @Inject
    lateinit var viewModel: RateStateSource

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RateBaseBinding? = null

    class PercentItem(
        @JvmField val label: String?,
        @JvmField val value: String?
    )

    class BigHeaderItem(
        @JvmField val title: String,
        val note: String?
    ) {
        /** [note], the line under the title, as the row's binding (app.card.binding.RateDetailBindingImpl) reads it. */
        @JvmField val value = note
    }

    class MediumHeaderItem(
        @JvmField val title: String
    )

    class SmallHeaderItem(
        @JvmField val title: String?
    )

    class ConditionItem(
        @JvmField val title: String,
        @JvmField val value: String,
        @JvmField val note: String?
    )

    /**
     * The colours are resolved colour ints, not resource ids, and progress is the used share
     * computed in buildLimitItem.
     */
    class LimitItem(
        @JvmField val title: String,
        @JvmField val operationsLeft: String,
        @JvmField val operationsUsed: String,
        @JvmField val amountUsed: Money,
        @JvmField val amountLeft: Money,
        @JvmField val isAvailable: Boolean,
        @JvmField val hasOperations: Boolean,
        @JvmField val usedLabel: String,
        @JvmField val progress: Float,
        @JvmField val leftColor: Int,
        @JvmField val usedColor: Int,
        @JvmField val progressColor: Int,
        @JvmField val backgroundColor: Int,
        @JvmField val amountColor: Int
    )

    /**
     * A single shared instance stands for every divider row in the list.
     */
    object DividerItem

    inner class PdfItem(
        @JvmField val rate: TransferQuote
    ) {
        /** The screen, which the row's binding (app.card.binding.TariffDetailsBinding) opens the document from. */
        @JvmField val fragment: CardRateFragment = this@CardRateFragment
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The row's whole limit: its used amount (maximum) and what is left of it (minimum). */
        private val Row.limit: Money
            get() = Money(maximum.toDouble() + minimum.toDouble(), minimum.currency)

        // Joins both parts with " / " only when both are present, otherwise yields an empty string
        private fun joinNonEmpty(first: String?, second: String?): String {
            // A blank part counts as absent: ("10 EUR", " ") gives "", while ("10 EUR", "1234")
            // gives "10 EUR / 1234".
            return if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
                "$first / $second"
            } else {
                ""
            }
        }
    }
}
