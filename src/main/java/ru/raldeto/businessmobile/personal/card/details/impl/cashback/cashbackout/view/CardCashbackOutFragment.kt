/*
 * Lets the user convert card cashback points into rubles on a chosen account. It injects a view
 * model, inflates a data-binding layout and gives it a ScreenBindings object whose fields are
 * LiveData derived from the view model's state, points, rubles amount and available points. Only
 * the Content state yields hints, rate rows and account pages, while Loading and Error drive the
 * progress and error fields. Page changes in the account pager go back to the view model through
 * pagerListener. A confirmation intent from the view model is launched for a result, and an OK
 * result or a loadAccountsEvent finishes the hosting activity.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import analytics.trackScreen
import com.idamobile.android.RaldeTo.R
import app.card.binding.CashbackOutBinding as CardCashbackOutFragmentBinding
import app.confirmation.ui.CardCashbackOutModule
import app.confirmation.ui.DaggerCardCashbackOutComponent
import injection.personalComponent
import app.ui4.PageSelectedListener
import money.Money
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import app.ui2.AlphaSpan
import app.ui2.BindingPagerAdapter
import ui.card.BindingRecyclerAdapter
import app.livedata.MoneySpannable
import utils.combine
import utils.combineNotNull
import utils.map
import utils.observe
import viewmodel.CardCashbackOutViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * ScreenBindings, ProductInfo and RateItem all read viewModel when they are built, so they can
 * only be created after injection in onCreate; ScreenBindings is created in onCreateView.
 */
class CardCashbackOutFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.callbacks2.CallbackAdapter (kind 12) / app.ui.click2.ClickListener before its cast. */
        const val INITIAL_VALUE = 0
        const val INSTANCE = 0
    }


    /**
     * Assigned by the Dagger component in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: CardCashbackOutViewModel
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * the view tree once the view is gone.
     */
    private var binding: CardCashbackOutFragmentBinding? = null
    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires. Only
     * RESULT_OK finishes the activity; any other result leaves this screen open.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is set before anything later in
        // creation reads it.
        DaggerCardCashbackOutComponent.builder()
            .personalComponent(personalComponent())
            .cardCashbackOutModule(CardCashbackOutModule(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        trackScreen(R.string.appmetrica_screen_credit_card_jam_cashback_out)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lifecycleOwner is set to viewLifecycleOwner so values bound in the layout stop updating
        // when the view is destroyed. ScreenBindings is built here, where viewLifecycleOwner is
        // already valid for accountsList.
        val binding = CardCashbackOutFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setListener(ScreenBindings())
        }

        this.binding = binding
        // The toolbar is reached through a safe call, so a layout without it simply skips the back
        // handler.
        binding.toolbar?.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // These observers are registered again each time the view is recreated.
        observe(viewModel.viewConfirmationScreen) { intent ->
            resultLauncher.launch(intent)
        }
        observe(viewModel.loadAccountsEvent) {
            activity?.finish()
        }
        return this.binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    // Keeps the account pages in sync with the loaded state.
    private fun accountsList(): ObservableArrayList<ProductInfo> {
        // Each Content emission replaces the whole list. Other states keep the last accounts, and
        // the ObservableArrayList notifies the pager adapter of each change.
        val items = ObservableArrayList<ProductInfo>()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ConversionSchemeState.Content) {
                items.clear()
                items.addAll(state.data.accounts.map { account ->
                    ProductInfo(
                        account.balance,
                        account.productName,
                        account.maskedNumber,
                        account.subtitle,
                        account.logo
                    )
                })
            }
        }
        return items
    }

    /**
     * The title slot receives the account's balance.
     */
    inner class ProductInfo(
        @JvmField val title: Spanned?,
        @JvmField val productName: String,
        val maskedNumber: String,
        val subtitle: String?,
        @JvmField val logo: AutoMatrixImageView.ScaleStrategy?,
    ) {
        /**
         * Uses the view model's totals rather than this account's data, so every page shows the
         * same text. Null counts as zero: balance 100.0 and rubles 50.0 give Money.of(150.0).
         */
        @JvmField val balanceText = combine(viewModel.balance, viewModel.rublesAmount) { balance, rubles ->
            val money = Money.of((balance ?: 0.0) + (rubles ?: 0.0))
            MoneySpannable(money.amount, money.currency.symbol, false, false)
                .apply { applySpan(AlphaSpan(0.4f)) }
                .toString()
        }
    }

    inner class ScreenBindings {

        @JvmField val pointsLabel = viewModel.pointsLabel

        /**
         * For Content, formats the scheme's step as an integer, so step 100.0 gives 100; any other
         * state gives an empty string.
         */
        @JvmField val conversionHint = viewModel.state
            .map {
                if (it is ConversionSchemeState.Content) {
                    getString(
                        R.string.card_cashback_out_enter_points_hint,
                        it.data.scheme.points.toInt()
                    )
                } else {
                    ""
                }
            }
        @JvmField val zeroPoints = "0"
        @JvmField val pointsAmount = viewModel.points

        /**
         * The branch order decides the message. With step 100 and maxPoints 1000: 0 gives the zero
         * hint, 1500 gives not enough, 150 (remainder 50) and 50 (below the step) give not
         * dividing, and 300 gives the amount with its rate. Null points fall to the zero hint, a
         * missing maxPoints gives null, and a non-Content state gives an empty string.
         */
        @JvmField val pointsHint = combine(
            viewModel.points,
            viewModel.state,
            viewModel.rublesAmount
        ) { points, state, rubles ->
            if (state is ConversionSchemeState.Content) {
                val maxPoints = viewModel.availablePoints.value
                if (maxPoints != null) {
                    when {
                        points == 0.0 ->
                            getString(R.string.card_cashback_out_points_hint_will_get_zero, 0)
                        points != null && points > maxPoints ->
                            getString(R.string.card_cashback_out_points_hint_not_enough)
                        points != null && points <= maxPoints && points % state.data.scheme.points != 0.0 ||
                                points != null && points < state.data.scheme.points ->
                            getString(
                                R.string.card_cashback_out_points_hint_not_dividing,
                                state.data.scheme.points.toInt()
                            )
                        // Sorting descending by from and taking the first reached bound selects
                        // the rate. With segments from 0 at 1.0 and from 500 at 1.5, 700 points
                        // gives 1.5 and 300 gives 1.0, shown as "1,5" or "1,0".
                        points != null && points > 0.0 -> {
                            // Rate of the highest segment whose lower bound is reached
                            val exchangeRate = state.data.scheme.segments
                                .sortedBy { it.from }
                                .reversed()
                                .firstOrNull { points >= it.from }
                                ?.rate
                            getString(
                                R.string.card_cashback_out_points_hint_will_get,
                                rubles?.toInt(), exchangeRate.toString().replace(".", ",")
                            )
                        }
                        else ->
                            getString(R.string.card_cashback_out_points_hint_will_get_zero, 0)
                    }
                } else {
                    null
                }
            } else {
                ""
            }
        }

        /**
         * Mirrors pointsHint: exceeding the available points, staying below the step or not being
         * a multiple of it gives the warning color, and every other case gives the neutral one.
         * Unlike pointsHint, a non-Content state also gives the neutral color.
         */
        @JvmField val pointsHintColor = combine(viewModel.points, viewModel.state) { points, state ->
            if (state is ConversionSchemeState.Content) {
                val maxPoints = viewModel.availablePoints.value
                if (maxPoints != null) {
                    when {
                        points == 0.0 ->
                            ContextCompat.getColor(requireContext(), R.color.black_shuttle)
                        points != null && points > maxPoints ||
                                points != null && points < state.data.scheme.points ->
                            ContextCompat.getColor(requireContext(), R.color.paint_sunset)
                        points != null && points <= maxPoints && points % state.data.scheme.points != 0.0 ->
                            ContextCompat.getColor(requireContext(), R.color.paint_sunset)
                        points != null && points > 0.0 ->
                            ContextCompat.getColor(requireContext(), R.color.black_shuttle)
                        else ->
                            ContextCompat.getColor(requireContext(), R.color.black_shuttle)
                    }
                } else {
                    null
                }
            } else {
                ContextCompat.getColor(requireContext(), R.color.black_shuttle)
            }
        }

        /**
         * A new adapter is built on every Content emission, with one RateItem per segment in the
         * scheme's order.
         */
        @JvmField val rateItems = viewModel.state.map { state ->
            if (state is ConversionSchemeState.Content) {
                val segments = state.data.scheme.segments
                BindingRecyclerAdapter(
                    18,
                    viewLifecycleOwner,
                    segments.map { RateItem(it.from, it.rate, it.isLast) }
                ).apply {
                    addLayout(RateItem::class.java, R.layout.card_cashback_out_rates_item)
                }
            } else {
                null
            }
        }

        /**
         * With a positive rubles amount it shows the points left after this conversion, otherwise
         * all available points, scaled to two decimals with HALF_EVEN rounding. With max 1000,
         * points 300 and rubles above zero, the text is "700,00" plus the fixed suffix.
         */
        @JvmField val totalText = combineNotNull(
            viewModel.availablePoints,
            viewModel.points,
            viewModel.rublesAmount
        ) { maxPoints, points, rubles ->
            val newAmount = BigDecimal((if (rubles > 0.0) maxPoints - points else maxPoints).toString())
                .setScale(2, RoundingMode.HALF_EVEN)
            newAmount.toString().replace(".", ",") + " \u0431\u0430\u043b\u043b\u043e\u0432"
        }.apply {
            // Starts from the available points alone
            value = viewModel.availablePoints.value.toString().replace(".", ",") +
                    " \u0431\u0430\u043b\u043b\u043e\u0432"
        }

        /**
         * accountsList() is called once per ScreenBindings, so each created view registers only
         * one state observer for the pages.
         */
        @JvmField val accountItems = BindingPagerAdapter<ProductInfo>(
            11,
            this@CardCashbackOutFragment,
            accountsList()
        ).apply {
            addLayout(ProductInfo::class.java, R.layout.card_cashback_accounts_item, null)
        }

        /**
         * isLoading is true exactly when the state is Loading.
         */
        @JvmField val isLoading = combine(viewModel.state) { it is ConversionSchemeState.Loading }

        val isSuccess = combine(viewModel.state) { it is ConversionSchemeState.Success }

        /**
         * A null message from the Error state falls back to the generic operation error text.
         */
        @JvmField val errorMessage = combine(viewModel.state) { state ->
            if (state is ConversionSchemeState.Error) {
                state.message ?: getString(R.string.operation_error)
            } else {
                null
            }
        }
        @JvmField val pagerListener = (object : PageSelectedListener() {
            override fun onAdapterChanged(
                view: ViewPager,
                oldAdapter: BasePagerAdapter?,
                adapter: BasePagerAdapter?,
            ) {
                // Reports the current page when an adapter is attached, so the view model gets a
                // selection even if the user never swipes.
                viewModel.selectAccount(view.currentItem)
            }

            override fun onPageChanged(position: Int) {
                viewModel.selectAccount(position)
            }
        })

        val isDialogShown = combine(viewModel.dialogState) { it is DialogState.Shown }
        /**
         * Sending is enabled only while the computed rubles amount is above zero.
         */
        @JvmField val isEnabled = viewModel.rublesAmount.map { it > 0.0 }

        // What the screen's binding (app.card.binding.CardCashbackOutBindingImpl) reads besides:
        // the screen its send click and analytics act on, the error text's visibility (it shows
        // errorMessage, which is set exactly in the Error state) and the send button's progress
        // (while the transfer's dialog is shown).
        @JvmField val fragment: CardCashbackOutFragment = this@CardCashbackOutFragment
        @JvmField val isErrorVisible = combine(viewModel.state) { it is ConversionSchemeState.Error }
        /**
         * The same LiveData instance as isDialogShown, exposed under the name the layout reads.
         */
        @JvmField val isSending = isDialogShown
    }

    inner class RateItem(
        from: Double,
        val rate: Double,
        isLast: Boolean,
    ) {
        /**
         * The last segment uses its own label. from is truncated by toInt, so 500.0 shows as 500.
         */
        @JvmField val leftText: String = if (isLast) {
            getString(
                R.string.card_cashback_out_conversion_rate_item_left_last,
                from.toInt()
            )
        } else {
            getString(
                R.string.card_cashback_out_conversion_rate_item_left,
                from.toInt()
            )
        }
        /**
         * The rate uses a decimal comma, so 1.5 shows as "1,5".
         */
        @JvmField val rightText: String = getString(
            R.string.card_cashback_out_conversion_rate_item_right,
            rate.toString().replace(".", ",")
        )
        /**
         * True only when points lie within 0..maxPoints, are an exact multiple of the step and
         * select this row's rate through the same lookup as pointsHint. Rates are compared by
         * value, so two rows with equal rates highlight together. Any null input or non-Content
         * state gives false.
         */
        @JvmField val isMatched = combine(
            viewModel.points,
            viewModel.state,
            viewModel.availablePoints
        ) { points, state, maxPoints ->
            var matched = false
            if (maxPoints != null && points != null && state is ConversionSchemeState.Content) {
                if (points in 0.0..maxPoints) {
                    val scheme = state.data.scheme
                    if (points % scheme.points == 0.0) {
                        val currentRate = scheme.segments
                            .sortedBy { it.from }
                            .reversed()
                            .firstOrNull { points >= it.from }
                            ?.rate
                        matched = rate == currentRate
                    }
                }
            }
            matched
        }
        /**
         * A matched row is drawn in the highlight color, and every other row in the neutral color.
         */
        @JvmField val textColor = isMatched.map { match ->
            if (match) {
                ContextCompat.getColor(requireContext(), R.color.paint_brightsun)
            } else {
                ContextCompat.getColor(requireContext(), R.color.black_shuttle)
            }
        }
    }
}
