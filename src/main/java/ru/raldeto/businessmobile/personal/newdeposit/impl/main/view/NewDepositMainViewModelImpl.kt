/*
 * Runs the new-deposit form as a network of LiveData. Loading the offer sets depositModel, and
 * MediatorLiveData sources derive from it the first duration, its terms and rate tiers, the amount
 * limits and the default amount. CapitalizedProfitCalculator, ProfitCalculatorByAmount and
 * ProfitCalculatorByRate use the same day-by-day accrual loop and write calculationResult, which
 * depositSum adds to the amount. The range observers and the AND observers combine the amount, its
 * limits and the idle flag into isSubmitEnabled, and onSubmit builds a DepositOffer from the
 * current choices. MediatorLiveData passes on source changes only while it is observed, so the
 * view must observe the outputs for this chain to run.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.deposit.DepositInteractor
import app.deposit.model.DepositFullInfo
import app.deposit.model.DepositOffer
import app.deposit.model.DepositTermInfo
import app.deposit.model.ProductTransferType
import app.deposit.model.TransferSelection
import app.deposit.subtype.DepositSubTypeParams
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.deposit.model.DepositConditions as InterestConditions
import app.deposit.model.DepositProductDetails
import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import app.deposit.model.RateTier
import deposit.AmountThreshold
import deposit.DepositConditions
import deposit.DepositProduct
import deposit.DepositRate
import deposit.PeriodOption
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import org.threeten.bp.LocalDate

////////////////////////////////////////////////////////////////////////////////
// region Classes

/**
 * Следит за изменением данных для пересчета на цепочке наблюдения.
 *
 * @see NewDepositMainViewModelImpl.recalculate
 */
internal class RecalculationObserver(
        private val viewModel: NewDepositMainViewModelImpl) : Function1<Double?, Unit> {

    /**
     * The value passed in is ignored, and recalculate reads the amount again. Any change of a
     * bound, to any value, therefore triggers a new income figure.
     */
    override fun invoke(p1: Double?) {
        viewModel.recalculate()
    }
}

/** Передает новое значение, прибавляя к нему [first], если [flag] установлен. */
internal class AddIfFlagUpdater(
        private val first: LiveData<Double>,
        private val flag: LiveData<Boolean>,
        private val target: MediatorLiveData<Double>) : Function1<Double?, Unit> {

    /**
     * Fires on the new value. For example, with first 100, an incoming value of 5 and the flag
     * true, the target gets 105. With the flag false it gets 5.
     */
    override fun invoke(p1: Double?) {
        // If the incoming value, first or the flag is null, the target is left as it was and is
        // not cleared.
        val p1 = p1 ?: return
        val f = first.value ?: return
        val ttt = flag.value ?: return

        val new = if (ttt) f + p1 else p1

        target.value = new
    }
}

/** Передает [first], прибавляя к нему новое значение, если [flag] установлен. */
internal class AddIfFlagUpdaterAlt(
        private val first: LiveData<Double>,
        private val flag: LiveData<Boolean>,
        private val target: MediatorLiveData<Double>) : Function1<Double?, Unit> {

    /**
     * Here the incoming value is added only when the flag is set. With first 100, an incoming
     * value of 5 and the flag true, the target gets 105. With the flag false it gets 100, but the
     * incoming value must still be non-null for anything to be written.
     */
    override fun invoke(p1: Double?) {
        val p1 = p1 ?: return
        val f = first.value ?: return
        val ttt = flag.value ?: return

        val new = if (ttt) f + p1 else f

        target.value = new
    }
}

/**
 * Рассчитывающий при смене суммы вклада размер получаемых процентов.
 * Для суммы вне допустимых границ результат равен нулю.
 */
internal class CapitalizedProfitCalculator(
        private val productDetails: LiveData<DepositProductDetails?>,
        private val duration: LiveData<DurationModel?>,
        private val rateTiers: LiveData<RateTier?>,

        private val result: MediatorLiveData<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<Double?, Unit> {

    /**
     * Fires when the amount changes. The duration and rate tier are read from their LiveData, and
     * all three must be non-null, otherwise the result keeps its last value.
     */
    override fun invoke(p1: Double?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val d = duration.value ?: return
        val tiers = rateTiers.value ?: return

        // The labelled let lets the inner returns end only the calculation. A null from the block
        // reaches the elvis return, so the result keeps its last value. A 0.0 from the block is
        // written.
        val e = p1.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    // An amount outside the product's minimum and maximum yields zero instead of an
                    // interest figure.
                    if (!(amount >= pd.minimumAmount.toLimit(0.0) && amount <= pd.maximumAmount.toLimit(Double.MAX_VALUE))) {
                        return@calculate 0.0
                    }

                    // capitalized holds interest accrued since the last fold into the principal, r
                    // holds the income counted so far, and d1 is the date of the last fold, which
                    // starts at the opening date.
                    var capitalized = 0.0
                    // The start date is taken at call time. The same inputs can give a slightly
                    // different figure on another day, because month and year lengths shift.
                    val startDate = LocalDate.now()

                    var d1: LocalDate = startDate
                    var d2: LocalDate

                    var r = 0.0

                    // Day i counts from 1, and d2 is its calendar date, so day 1 is the start date
                    // itself. With zero or negative days the range is empty and the result is 0.0.
                    for (i in 1..d.days) {
                        d2 = startDate.plusDays((i - 1).toLong())

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            0 -> tiers.ratesYear
                            1, 3 -> tiers.ratesDays
                            2 -> tiers.ratesMonths
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The tier matched is the first whose inclusive fromDay to toDay range
                        // contains the day number. If no tier covers a day, or the table is null,
                        // the whole calculation yields null and the result is not updated.
                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        // The yearly percent is divided by 100 times the length of the year that
                        // holds the day after d2. For example, 10 percent in a 365-day year gives
                        // 10 / 36500, about 0.000274, which is about 27.40 per day on 100,000.
                        val dailyRate = rate.rate / (startDate.plusDays((i).toLong()).lengthOfYear() * 100)

                        // The table is chosen by ordinal, but capitalization is tested by direct
                        // comparison with the Capitalization value.
                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            // Accrued interest is folded into the principal only when the month
                            // of the day differs from that of the last capitalization date and
                            // the day is either on the start date's day of month or
                            // isDifferentMonth reports a new month; until then it accumulates in
                            // capitalized.
                            if (d2.monthValue != d1.monthValue &&
                                    (d2.dayOfMonth == startDate.dayOfMonth || viewModel.isDifferentMonth(d2))) {
                                // Example: a deposit opened on 15 January folds on 15 February,
                                // because the month differs and the day matches, and d1 becomes
                                // that date. One opened on 31 January folds on 28 February of a
                                // non-leap year through isDifferentMonth, then on 31 March through
                                // the day match.
                                amount += capitalized
                                // Folded interest is counted in the income once. Because it also
                                // raises amount, later days earn interest on principal plus folded
                                // interest.
                                r += capitalized
                                capitalized = 0.0
                                d1 = d2
                            }
                        } else {
                            // Without capitalization the principal never grows, so every day's
                            // interest is taken on the original amount.
                            r += dailyRate * amount
                        }
                    }

                    // Interest accrued since the last fold has not reached the principal yet, but
                    // it is still part of the income.
                    r + capitalized
                } ?: return

        // An amount outside the limits writes 0.0 here, while a rate gap leaves the previous
        // figure in place.
        result.value = e
    }
}

/**
 * Рассчитывающий при смене срока вклада, исходя из суммы вклада, размер получаемых процентов.
 * Для суммы вне допустимых границ результат равен нулю.
 */
internal class ProfitCalculatorByAmount(
        private val productDetails: LiveData<DepositProductDetails?>,
        private val amount: LiveData<Double>,
        private val rateTiers: LiveData<RateTier?>,

        private val result: MediatorLiveData<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<DurationModel?, Unit> {

    /**
     * Fires when the duration changes. The loop length comes from the duration passed in. The loop
     * matches that of CapitalizedProfitCalculator, so a change to one must be made to the other
     * two as well.
     */
    override fun invoke(p1: DurationModel?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val a = amount.value ?: return
        val tiers = rateTiers.value ?: return

        // The amount comes from its LiveData here rather than from the callback, and it is
        // shadowed as a var so that capitalization can grow it.
        val e = a.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    // Same bounds as in CapitalizedProfitCalculator: the product's minimum and
                    // maximum amount.
                    if (!(amount >= pd.minimumAmount.toLimit(0.0) && amount <= pd.maximumAmount.toLimit(Double.MAX_VALUE))) {
                        return@calculate 0.0
                    }

                    var capitalized = 0.0
                    val startDate = LocalDate.now()

                    var d1: LocalDate = startDate
                    var d2: LocalDate

                    var r = 0.0

                    // Zero days gives an empty range and an income of 0.0.
                    for (i in 1..p1.days) {
                        d2 = startDate.plusDays((i - 1).toLong())

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            0 -> tiers.ratesYear
                            1, 3 -> tiers.ratesDays
                            2 -> tiers.ratesMonths
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        // A day in a leap year divides by 36600, so the same yearly rate gives
                        // slightly less per day than in a 365-day year.
                        val dailyRate = rate.rate / (startDate.plusDays((i).toLong()).lengthOfYear() * 100)

                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            if (d2.monthValue != d1.monthValue &&
                                    (d2.dayOfMonth == startDate.dayOfMonth || viewModel.isDifferentMonth(d2))) {
                                // Raising the local amount affects only this calculation. The
                                // amount LiveData is not changed.
                                amount += capitalized
                                r += capitalized
                                capitalized = 0.0
                                d1 = d2
                            }
                        } else {
                            r += dailyRate * amount
                        }
                    }

                    r + capitalized
                } ?: return

        // The figure written here replaces whatever the other calculators wrote before.
        result.value = e
    }
}

/**
 * Рассчитывающий при смене ставок, исходя из суммы и срока вклада, размер получаемых процентов.
 * Для суммы вне допустимых границ результат равен нулю.
 */
internal class ProfitCalculatorByRate(
        private val productDetails: LiveData<DepositProductDetails?>,
        private val amount: LiveData<Double>,
        private val duration: LiveData<DurationModel?>,

        private val result: MediatorLiveData<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<RateTier?, Unit> {

    /**
     * Fires when the rate tier changes and uses the incoming tier, not rateTier.value. The amount
     * and duration must both be set.
     */
    override fun invoke(p1: RateTier?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val a = amount.value ?: return
        val d = duration.value ?: return

        val e = a.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    if (!(amount >= pd.minimumAmount.toLimit(0.0) && amount <= pd.maximumAmount.toLimit(Double.MAX_VALUE))) {
                        return@calculate 0.0
                    }

                    var capitalized = 0.0
                    val startDate = LocalDate.now()

                    var d1: LocalDate = startDate
                    var d2: LocalDate

                    var r = 0.0

                    for (i in 1..d.days) {
                        d2 = startDate.plusDays((i - 1).toLong())

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            // The tables come from the tier passed in, so a tier set directly
                            // through setDepositTerm is used at once.
                            0 -> p1.ratesYear
                            1, 3 -> p1.ratesDays
                            2 -> p1.ratesMonths
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A gap in the incoming tier's day ranges discards the whole figure, as in
                        // the other calculators.
                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        val dailyRate = rate.rate / (startDate.plusDays((i).toLong()).lengthOfYear() * 100)

                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            if (d2.monthValue != d1.monthValue &&
                                    (d2.dayOfMonth == startDate.dayOfMonth || viewModel.isDifferentMonth(d2))) {
                                // Folding follows the same month and day-of-month rule as the
                                // other two calculators.
                                amount += capitalized
                                r += capitalized
                                capitalized = 0.0
                                d1 = d2
                            }
                        } else {
                            r += dailyRate * amount
                        }
                    }

                    // Interest not yet folded is added to the income.
                    r + capitalized
                } ?: return

        // Only a non-null calculation reaches this point. Out-of-range amounts give 0.0.
        result.value = e
    }
}

/**
 * Adapts a Kotlin function to a LiveData Observer and exposes that function through
 * FunctionAdapter, so that equality and hashing depend on the wrapped function rather than on the
 * wrapper.
 */
internal class LiveDataObserverWrapper<T>(
        private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Every change, including null, is passed through unchanged. The wrapped functions do their
     * own null checks.
     */
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function object compare equal. Wrappers around two different
     * instances of the same class compare equal only if that class's equals says so.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    function == other.getFunctionDelegate()

    /**
     * The hash is taken from the function so that it stays consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}

/** Преобразование для селектора размера вклада. */
internal object AmountSelector : Function1<DepositProductDetails, Double> {

    /**
     * A missing or non-numeric default amount gives 0.0. For example, "50000" gives 50000.0.
     */
    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.defaultAmount.toLimit(0.0)

}

/** Преобразование для селектора верхней границы. */
internal object MaxBoundSelector : Function1<DepositProductDetails, Double> {

    /** The upper bound is the product's maximum amount, which the calculators use too. */
    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.maximumAmount.toLimit(Double.MAX_VALUE)

}

/** Преобразование для селектора нижней границы суммы вклада. */
internal object MinBoundSelector : Function1<DepositProductDetails, Double> {

    /**
     * A missing or non-numeric minimum gives 0.0, so every non-negative amount passes the lower
     * check.
     */
    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.minimumAmount.toLimit(0.0)

}

// endregion Classes
////////////////////////////////////////////////////////////////////////////////

/**
 * Sets the base amount, plus the extra amount when the incoming flag is true.
 */
class SumOnFlagObserver(
    base: MediatorLiveData<*>,
    extra: MediatorLiveData<*>,
    target: MediatorLiveData<Double>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val base: LiveData<*> = base
    @JvmField val extra: LiveData<*> = extra
    @JvmField val target: MediatorLiveData<Double> = target

    /**
     * The incoming value is the flag, and base and extra are read untyped and cast here. For
     * example, base 1000, extra 50 and flag true set 1050, while flag false sets 1000. Any null
     * input leaves the target unchanged, and a value of another type throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val baseValue = base.value
            if (baseValue != null) {
                val extraValue = extra.value
                if (extraValue != null) {
                    val addExtra = input as Boolean
                    val extraAmount = (extraValue as Number).toDouble()
                    val baseAmount = (baseValue as Number).toDouble()
                    target.value = if (addExtra) baseAmount + extraAmount else baseAmount
                }
            }
        }
    }
}

/**
 * Sets the incoming flag AND the other flag.
 */
class AndOnFirstObserver(
    other: MutableLiveData<*>,
    target: MediatorLiveData<Boolean>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val other: LiveData<*> = other
    @JvmField val target: MediatorLiveData<Boolean> = target

    /**
     * The incoming value is the first flag. This class is paired with AndOnSecondObserver on the
     * other source, so the target follows whichever flag changes. Until both flags have values,
     * the target has none.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val otherValue = other.value
            if (otherValue != null) {
                val otherFlag = otherValue as Boolean
                target.value = (input as Boolean) && otherFlag
            }
        }
    }
}

/**
 * Sets the other flag AND the incoming flag.
 */
class AndOnSecondObserver(
    other: MediatorLiveData<*>,
    target: MediatorLiveData<Boolean>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val other: LiveData<*> = other
    @JvmField val target: MediatorLiveData<Boolean> = target

    /**
     * The incoming value is the second flag. true with false gives false, and only true with true
     * gives true.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val otherValue = other.value
            if (otherValue != null) {
                val flag = input as Boolean
                target.value = (otherValue as Boolean) && flag
            }
        }
    }
}

/**
 * The incoming value is the amount threshold. This is one of five observers that each fire on a
 * different input (threshold, product, period, amount or conditions) and apply the same rate
 * selection. Registering all five on one mediator makes the rate follow any of these inputs.
 */
class RateOnThresholdObserver(
    product: MutableLiveData<*>,
    periodOption: MutableLiveData<*>,
    amount: MediatorLiveData<*>,
    conditions: MutableLiveData<*>,
    target: MediatorLiveData<DepositRate>,
    viewModel: NewDepositMainViewModelImpl,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val product: LiveData<*> = product
    @JvmField val periodOption: LiveData<*> = periodOption
    @JvmField val amount: LiveData<*> = amount
    @JvmField val conditions: LiveData<*> = conditions
    @JvmField val target: MediatorLiveData<DepositRate> = target
    @JvmField val viewModel: NewDepositMainViewModelImpl = viewModel

    /**
     * All five inputs must be non-null before anything is read. The untyped values are then cast,
     * so a value of another type throws ClassCastException.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val productValue = product.value
            if (productValue != null) {
                val periodValue = periodOption.value
                if (periodValue != null) {
                    val amountValue = amount.value
                    if (amountValue != null) {
                        val conditionsValue = conditions.value
                        if (conditionsValue != null) {
                            val selectedConditions = conditionsValue as DepositConditions
                            val selectedAmount = (amountValue as Number).toDouble()
                            val selectedPeriod = periodValue as PeriodOption
                            val selectedProduct = productValue as DepositProduct
                            val threshold = input as AmountThreshold
                            // First rate on the amount's side of the threshold, for the selected period, that fits the conditions
                            val rate = selectedProduct.rates.firstOrNull {
                                // An amount equal to the threshold counts as above it. For
                                // example, threshold 1,000,000 and amount 1,000,000 select rates
                                // with aboveThreshold true. The period is compared by identity, so
                                // an equal but distinct period object does not match.
                                it.aboveThreshold == (selectedAmount >= threshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            // If no rate matches, the target keeps the rate it had before rather
                            // than being cleared.
                            if (rate != null) {
                                target.value = rate
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same selection as RateOnThresholdObserver, but the incoming value is the product and the
 * threshold is read from its LiveData.
 */
class RateOnProductObserver(
    threshold: MutableLiveData<*>,
    periodOption: MutableLiveData<*>,
    amount: MediatorLiveData<*>,
    conditions: MutableLiveData<*>,
    target: MediatorLiveData<DepositRate>,
    viewModel: NewDepositMainViewModelImpl,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val threshold: LiveData<*> = threshold
    @JvmField val periodOption: LiveData<*> = periodOption
    @JvmField val amount: LiveData<*> = amount
    @JvmField val conditions: LiveData<*> = conditions
    @JvmField val target: MediatorLiveData<DepositRate> = target
    @JvmField val viewModel: NewDepositMainViewModelImpl = viewModel

    override fun invoke(input: Any?) {
        if (input != null) {
            val thresholdValue = threshold.value
            if (thresholdValue != null) {
                val periodValue = periodOption.value
                if (periodValue != null) {
                    val amountValue = amount.value
                    if (amountValue != null) {
                        val conditionsValue = conditions.value
                        if (conditionsValue != null) {
                            val selectedConditions = conditionsValue as DepositConditions
                            val selectedAmount = (amountValue as Number).toDouble()
                            val selectedPeriod = periodValue as PeriodOption
                            // The list is scanned in the product's own order, so the first
                            // matching rate wins when several fit.
                            val selectedProduct = input as DepositProduct
                            val selectedThreshold = thresholdValue as AmountThreshold
                            // First rate on the amount's side of the threshold, for the selected period, that fits the conditions
                            val rate = selectedProduct.rates.firstOrNull {
                                it.aboveThreshold == (selectedAmount >= selectedThreshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            if (rate != null) {
                                target.value = rate
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same selection, but the incoming value is the chosen period option.
 */
class RateOnPeriodObserver(
    threshold: MutableLiveData<*>,
    product: MutableLiveData<*>,
    amount: MediatorLiveData<*>,
    conditions: MutableLiveData<*>,
    target: MediatorLiveData<DepositRate>,
    viewModel: NewDepositMainViewModelImpl,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val threshold: LiveData<*> = threshold
    @JvmField val product: LiveData<*> = product
    @JvmField val amount: LiveData<*> = amount
    @JvmField val conditions: LiveData<*> = conditions
    @JvmField val target: MediatorLiveData<DepositRate> = target
    @JvmField val viewModel: NewDepositMainViewModelImpl = viewModel

    override fun invoke(input: Any?) {
        if (input != null) {
            val thresholdValue = threshold.value
            if (thresholdValue != null) {
                val productValue = product.value
                if (productValue != null) {
                    val amountValue = amount.value
                    if (amountValue != null) {
                        val conditionsValue = conditions.value
                        if (conditionsValue != null) {
                            val selectedConditions = conditionsValue as DepositConditions
                            val selectedAmount = (amountValue as Number).toDouble()
                            // A new period option is matched against each rate's period by
                            // identity (===), not by equality.
                            val selectedPeriod = input as PeriodOption
                            val selectedProduct = productValue as DepositProduct
                            val selectedThreshold = thresholdValue as AmountThreshold
                            // First rate on the amount's side of the threshold, for the selected period, that fits the conditions
                            val rate = selectedProduct.rates.firstOrNull {
                                it.aboveThreshold == (selectedAmount >= selectedThreshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            if (rate != null) {
                                target.value = rate
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same selection, but the incoming value is the amount. Crossing the threshold flips which side's
 * rates are searched.
 */
class RateOnAmountObserver(
    threshold: MutableLiveData<*>,
    product: MutableLiveData<*>,
    periodOption: MutableLiveData<*>,
    conditions: MutableLiveData<*>,
    target: MediatorLiveData<DepositRate>,
    viewModel: NewDepositMainViewModelImpl,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val threshold: LiveData<*> = threshold
    @JvmField val product: LiveData<*> = product
    @JvmField val periodOption: LiveData<*> = periodOption
    @JvmField val conditions: LiveData<*> = conditions
    @JvmField val target: MediatorLiveData<DepositRate> = target
    @JvmField val viewModel: NewDepositMainViewModelImpl = viewModel

    override fun invoke(input: Any?) {
        if (input != null) {
            val thresholdValue = threshold.value
            if (thresholdValue != null) {
                val productValue = product.value
                if (productValue != null) {
                    val periodValue = periodOption.value
                    if (periodValue != null) {
                        val conditionsValue = conditions.value
                        if (conditionsValue != null) {
                            val selectedConditions = conditionsValue as DepositConditions
                            // Any Number is accepted and converted to Double before it is compared
                            // with the threshold.
                            val selectedAmount = (input as Number).toDouble()
                            val selectedPeriod = periodValue as PeriodOption
                            val selectedProduct = productValue as DepositProduct
                            val selectedThreshold = thresholdValue as AmountThreshold
                            // First rate on the amount's side of the threshold, for the selected period, that fits the conditions
                            val rate = selectedProduct.rates.firstOrNull {
                                it.aboveThreshold == (selectedAmount >= selectedThreshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            if (rate != null) {
                                target.value = rate
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same selection, but the incoming value is the chosen conditions, which only isRateApplicable
 * reads.
 */
class RateOnConditionsObserver(
    threshold: MutableLiveData<*>,
    product: MutableLiveData<*>,
    periodOption: MutableLiveData<*>,
    amount: MediatorLiveData<*>,
    target: MediatorLiveData<DepositRate>,
    viewModel: NewDepositMainViewModelImpl,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val threshold: LiveData<*> = threshold
    @JvmField val product: LiveData<*> = product
    @JvmField val periodOption: LiveData<*> = periodOption
    @JvmField val amount: LiveData<*> = amount
    @JvmField val target: MediatorLiveData<DepositRate> = target
    @JvmField val viewModel: NewDepositMainViewModelImpl = viewModel

    override fun invoke(input: Any?) {
        if (input != null) {
            val thresholdValue = threshold.value
            if (thresholdValue != null) {
                val productValue = product.value
                if (productValue != null) {
                    val periodValue = periodOption.value
                    if (periodValue != null) {
                        val amountValue = amount.value
                        if (amountValue != null) {
                            // The conditions are already non-null from the outer check, so only
                            // the other four inputs are checked in this method.
                            val selectedConditions = input as DepositConditions
                            val selectedAmount = (amountValue as Number).toDouble()
                            val selectedPeriod = periodValue as PeriodOption
                            val selectedProduct = productValue as DepositProduct
                            val selectedThreshold = thresholdValue as AmountThreshold
                            // First rate on the amount's side of the threshold, for the selected period, that fits the conditions
                            val rate = selectedProduct.rates.firstOrNull {
                                it.aboveThreshold == (selectedAmount >= selectedThreshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            if (rate != null) {
                                target.value = rate
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Checks that the incoming value lies within [lower, upper].
 */
class InRangeByValueObserver(
    lower: MediatorLiveData<*>,
    upper: MediatorLiveData<*>,
    target: MediatorLiveData<Boolean>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val lower: LiveData<*> = lower
    @JvmField val upper: LiveData<*> = upper
    @JvmField val target: MediatorLiveData<Boolean> = target

    /**
     * Both bounds are inclusive. For example, with lower 10,000 and upper 5,000,000, an amount of
     * 10,000 gives true and 5,000,000.01 gives false.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val lowerValue = lower.value
            if (lowerValue != null) {
                val upperValue = upper.value
                if (upperValue != null) {
                    val upperBound = (upperValue as Number).toDouble()
                    val lowerBound = (lowerValue as Number).toDouble()
                    val amount = (input as Number).toDouble()
                    // The target is written only when the amount and both bounds are present.
                    target.value = lowerBound <= amount && amount <= upperBound
                }
            }
        }
    }
}

/**
 * Checks that the value lies within [incoming lower bound, upper].
 */
class InRangeByLowerBoundObserver(
    value: MediatorLiveData<*>,
    upper: MediatorLiveData<*>,
    target: MediatorLiveData<Boolean>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val value: LiveData<*> = value
    @JvmField val upper: LiveData<*> = upper
    @JvmField val target: MediatorLiveData<Boolean> = target

    /**
     * Fires when the lower bound changes, so that a new product's limits are checked against the
     * amount already entered.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val currentValue = value.value
            if (currentValue != null) {
                val upperValue = upper.value
                if (upperValue != null) {
                    val upperBound = (upperValue as Number).toDouble()
                    val lowerBound = (input as Number).toDouble()
                    val amount = (currentValue as Number).toDouble()
                    target.value = lowerBound <= amount && amount <= upperBound
                }
            }
        }
    }
}

/**
 * Checks that the value lies within [lower, incoming upper bound].
 */
class InRangeByUpperBoundObserver(
    value: MediatorLiveData<*>,
    lower: MediatorLiveData<*>,
    target: MediatorLiveData<Boolean>,
) : Lambda<Unit>(1), (Any?) -> Unit {
    @JvmField val value: LiveData<*> = value
    @JvmField val lower: LiveData<*> = lower
    @JvmField val target: MediatorLiveData<Boolean> = target

    /**
     * Fires when the upper bound changes. The comparison is the same as in the other two range
     * observers.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val currentValue = value.value
            if (currentValue != null) {
                val lowerValue = lower.value
                if (lowerValue != null) {
                    val upperBound = (input as Number).toDouble()
                    val lowerBound = (lowerValue as Number).toDouble()
                    val amount = (currentValue as Number).toDouble()
                    target.value = lowerBound <= amount && amount <= upperBound
                }
            }
        }
    }
}

/** A limit given as text (the product's amounts), or [default] when there is none or it is no number. */
internal fun String?.toLimit(default: Double): Double = this?.toDoubleOrNull() ?: default

/**
 * The new-deposit form: loads the offer of the deposit type, keeps the chosen currency product,
 * duration, term, payout and amount, calculates the income and the final amount from them, and
 * opens the deposit.
 */
class NewDepositMainViewModelImpl internal constructor(
    private val interactor: DepositInteractor,
    private val params: DepositSubTypeParams
) : ViewModel(), NewDepositMainViewModel {

    /**
     * Holds the load and submit subscriptions, which are disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * The submission is also kept on its own, so that onBack can cancel it without touching the
     * load.
     */
    private var submitRequest: Disposable? = null

    /**
     * load sets LoadingState and onLoaded sets LoadedState. onBack reads this value to decide
     * whether the form may become idle again.
     */
    override val state = MutableLiveData<NewDepositMainViewModel.ViewState>()

    /**
     * true while the offer loads or a deposit is being opened.
     */
    override val isLoading = MutableLiveData(false)

    /**
     * Delivers one-shot events, the confirmation or an error after submitting.
     */
    override val events = SingleLiveEvent<NewDepositMainViewModel.DepositEvent>()

    /**
     * The root of the chain. onLoaded sets it to the offer's first product, or to null when the
     * offer has no products.
     */
    override val depositModel = MutableLiveData<DepositProductDetails>()

    /** A product chosen brings its first duration. */
    override val termSettings = MediatorLiveData<DurationModel>().apply {
        // A null product or an empty feature list gives null, which every MediatorLiveData derived
        // from the duration sees.
        addSource(depositModel) { value = it?.features?.firstOrNull() }
    }

    /** A duration chosen brings its first term. */
    override val productSettings = MediatorLiveData<DepositTermInfo>().apply {
        // setDepositTerm with Debit also writes this directly. The next duration change replaces
        // that choice with the first term.
        addSource(termSettings) { value = it?.terms?.firstOrNull() }
    }

    override val periodType = MutableLiveData<InterestConditions>()

    /**
     * Set once in onLoaded. It drives isCapitalizationEnabled and a recalculation of the income.
     */
    override val payoutType = MutableLiveData<InterestPaymentType>()

    /** The payout type under the name the income calculators read it by. */
    val interestType: MutableLiveData<InterestPaymentType> get() = payoutType

    /**
     * A null payout type gives false.
     */
    override val isCapitalizationEnabled = MediatorLiveData<Boolean>().apply {
        addSource(payoutType) { value = it == InterestPaymentType.Capitalization }
    }

    override val prolongation = MutableLiveData<Boolean>()

    /** A product chosen brings its default amount; the amount field writes it back. */
    override val amount = MediatorLiveData<Double>().apply {
        // A null product is skipped, so the amount keeps its previous value.
        addSource(depositModel) { product -> product?.let { value = AmountSelector(it) } }
    }

    override val balanceInfo = MutableLiveData<TransferSelection>()

    override val minAmountHint = MutableLiveData<TransferSelection>()

    override val maxAmountHint = MutableLiveData<TransferSelection>()

    /**
     * A null duration gives an empty list, so the view never receives null.
     */
    override val termOptions = MediatorLiveData<List<DepositTermInfo>>().apply {
        addSource(termSettings) { value = it?.terms ?: emptyList() }
    }

    /**
     * A duration without rates also gives an empty list.
     */
    override val rateOptions = MediatorLiveData<List<RateTier>>().apply {
        addSource(termSettings) { value = it?.rates ?: emptyList() }
    }

    /**
     * Each selected index is stored even when it is out of range and the selection does not
     * change.
     */
    override val selectedTermIndex = MutableLiveData<Int>()

    override val selectedPeriodIndex = MutableLiveData<Int>()

    override val selectedRateIndex = MutableLiveData<Int>()

    /**
     * The rate tier the income is calculated with: of the chosen duration's tiers, the one with the
     * longest minimum term that the duration reaches, else the first.
     */
    val rateTier = MediatorLiveData<RateTier>().apply {
        // Example: with tiers whose minimum terms are 0, 91 and 181 days, a 120-day duration gets
        // the 91-day tier. When the duration is null the list is empty, so the lambda with the
        // not-null assertion never runs. An empty list leaves the tier unchanged.
        addSource(termSettings) { duration ->
            val tiers = duration?.rates.orEmpty()
            (tiers.filter { it.minTermDays <= duration!!.days }.maxByOrNull { it.minTermDays } ?: tiers.firstOrNull())
                ?.let { value = it }
        }
    }

    /** The product's amount limits. */
    private val lowerBound = MediatorLiveData<Double>().apply {
        // A null product is skipped, so the limits keep their last values.
        addSource(depositModel) { it?.let { value = MinBoundSelector(it) } }
    }
    private val upperBound = MediatorLiveData<Double>().apply {
        addSource(depositModel) { it?.let { value = MaxBoundSelector(it) } }
    }

    /** Whether the amount is within the product's limits. */
    private val amountInRange = MediatorLiveData<Boolean>().apply {
        // Each source recomputes the range check with the latest values of the other two, so a
        // change to the amount or to either bound is reflected.
        addSource(amount, LiveDataObserverWrapper<Any?>(InRangeByValueObserver(lowerBound, upperBound, this)))
        addSource(lowerBound, LiveDataObserverWrapper<Any?>(InRangeByLowerBoundObserver(amount, upperBound, this)))
        addSource(upperBound, LiveDataObserverWrapper<Any?>(InRangeByUpperBoundObserver(amount, lowerBound, this)))
    }

    /** False while the offer loads or a deposit is being opened. */
    private val idle = MutableLiveData(false)

    /** The amount is within the limits and nothing is in progress. */
    override val isSubmitEnabled = MediatorLiveData<Boolean>().apply {
        // Submitting is allowed only when the amount is in range and idle is true. Setting idle to
        // false turns it off while a request runs.
        addSource(amountInRange, LiveDataObserverWrapper<Any?>(AndOnFirstObserver(idle, this)))
        addSource(idle, LiveDataObserverWrapper<Any?>(AndOnSecondObserver(amountInRange, this)))
    }

    /** Outside the limits, the product's amount hint; nothing otherwise. */
    override val amountError = MediatorLiveData<String>().apply {
        // The hint is taken from the product current at the time of the change. Setting null when
        // the amount is in range clears a shown error.
        addSource(amountInRange) { inRange -> value = if (inRange) null else depositModel.value?.amountHint }
    }

    /** The income over the term, recalculated when the amount, duration, rate tier, limits or payout change. */
    override val calculationResult = MediatorLiveData<Double>()

    /**
     * This instance is also used by recalculate. It must be declared before the init block below,
     * because property initializers and init blocks run in order of declaration.
     */
    private val profitOnAmount = CapitalizedProfitCalculator(
        depositModel.nullable(), termSettings.nullable(), rateTier.nullable(), calculationResult, this
    )

    init {
        // While calculationResult has an active observer, each change of a source runs its
        // calculator. When it becomes active, every source that already holds a value is
        // delivered, so the figure is filled in at once.
        calculationResult.addSource(amount, LiveDataObserverWrapper(profitOnAmount))
        calculationResult.addSource(termSettings, LiveDataObserverWrapper(
            ProfitCalculatorByAmount(depositModel.nullable(), amount, rateTier.nullable(), calculationResult, this)
        ))
        calculationResult.addSource(rateTier, LiveDataObserverWrapper(
            ProfitCalculatorByRate(depositModel.nullable(), amount, termSettings.nullable(), calculationResult, this)
        ))
        // A change of limits can move the amount into or out of range, which switches the result
        // between 0.0 and the income.
        calculationResult.addSource(lowerBound, LiveDataObserverWrapper(RecalculationObserver(this)))
        calculationResult.addSource(upperBound, LiveDataObserverWrapper(RecalculationObserver(this)))
        // Another payout reads another rate table.
        calculationResult.addSource(payoutType) { recalculate() }
    }

    /** The amount with the income added. */
    override val depositSum = MediatorLiveData<Double>().apply {
        // When the amount is missing, the sum is left unchanged.
        addSource(calculationResult) { income -> amount.value?.let { value = it + income } }
        // Before any income exists, 0.0 is used. For example, an amount of 100,000 with an income
        // of 2,740 gives 102,740.
        addSource(amount) { sum -> value = sum + (calculationResult.value ?: 0.0) }
    }

    /**
     * The same object as depositSum, so observing either one gives the same values.
     */
    override val totalAmount: LiveData<Double> get() = depositSum

    /** The name of the chosen duration's deposit. */
    override val depositName = MediatorLiveData<String>().apply {
        // A null duration sets a null name.
        addSource(termSettings) { value = it?.title }
    }

    init {
        // This init block follows every property initializer, so each LiveData that onLoaded and
        // its listeners write already exists when loading starts.
        load()
    }

    /** Loads the offer of the deposit type; a failure shows the error state. */
    private fun load() {
        // The state goes to loading before the request, so the view shows loading even if the
        // result comes back at once.
        state.value = NewDepositMainViewModel.ViewState.LoadingState
        isLoading.value = true
        // Keeps submitting disabled while the offer loads.
        idle.value = false
        // The callbacks set LiveData values directly, which LiveData allows only on the main
        // thread, so the result must arrive there.
        disposables.add(interactor.getDepositDetails(params.subType).subscribe({ info ->
            isLoading.value = false
            // isLoading is cleared before onLoaded, so listeners triggered by the new product
            // already see loading as finished.
            onLoaded(info)
        }, { error ->
            isLoading.value = false
            // Failures go to ErrorHandler with this view model.
            ErrorHandler(this).invoke(error)
        }))
    }

    /**
     * The order matters: the payout type is set before the product, so the income calculators that
     * the product triggers read the loaded payout.
     */
    private fun onLoaded(info: DepositFullInfo) {
        periodType.value = info.conditionModel
        // The payout type is the first condition item with a rate type. If there is none, or the
        // conditions are null, it is Monthly.
        payoutType.value = info.conditionModel?.items?.firstOrNull { it.rateType != null }?.rateType
            ?: InterestPaymentType.Monthly
        state.value = NewDepositMainViewModel.ViewState.LoadedState(info)
        // An offer without products gives null, which leaves the derived limits and the amount as
        // they were.
        depositModel.value = info.products.firstOrNull()
        // Submitting becomes possible only after the product and its derived values are set.
        idle.value = true
    }

    /** Recalculates the income from the current amount, e.g. when the payout changes. */
    fun recalculate() {
        // A null amount makes the calculator return without changing the result.
        profitOnAmount.invoke(amount.value)
    }

    /**
     * Whether [date] is the last day of its month, where the interest of a month is capitalized
     * when the month has no day with the deposit's opening day of month.
     */
    fun isDifferentMonth(date: LocalDate): Boolean = date.plusDays(1).monthValue != date.monthValue

    /**
     * Called when the user leaves the form. It cancels a pending submission and restores the idle
     * state.
     */
    override fun onBack() {
        // Leaving the form drops the request in progress, so its result reaches nobody.
        submitRequest?.dispose()
        submitRequest = null
        isLoading.value = false
        // During loading the form stays not idle, so going back cannot enable submitting before
        // the offer has arrived.
        idle.value = state.value is NewDepositMainViewModel.ViewState.LoadedState
    }

    override fun onSubmit() {
        // Also blocks a second tap while a submission is running, because idle is false then.
        if (isSubmitEnabled.value != true) return
        val product = depositModel.value ?: return
        val duration = termSettings.value ?: return
        val sum = amount.value ?: return
        // The limits are taken from their LiveData and may be null if they have not been derived
        // yet.
        val offer = DepositOffer(
            id = product.id,
            code = product.rateImportSuffix,
            name = depositName.value,
            currency = product.currencyCode,
            rate = sum,
            minimumAmount = lowerBound.value,
            maximumAmount = upperBound.value,
            isPromoted = null,
            withdrawal = null,
            topUp = null,
            capitalization = payoutType.value ?: InterestPaymentType.Unknown,
            termDays = duration.days,
            depositSubType = params.subType,
            description = product.amountHint
        )
        // Both flags change before the request starts, so the form is locked right away.
        isLoading.value = true
        idle.value = false
        // The subscription is kept in submitRequest for onBack and in disposables for onCleared.
        submitRequest = interactor.openDeposit(offer).subscribe({ result ->
            isLoading.value = false
            idle.value = true
            // Success and failure both unlock the form before sending their one-shot event.
            events.value = NewDepositMainViewModel.DepositEvent.OpenConfirmation(params.subType, result)
        }, { error ->
            isLoading.value = false
            idle.value = true
            // An error that is not a ServiceError sends a null message.
            events.value = NewDepositMainViewModel.DepositEvent.ShowError((error as? ServiceError)?.errorMessage)
        }).also { disposables.add(it) }
    }

    /**
     * The transfer type decides which list the index refers to. An index out of range stores the
     * index but leaves the choice as it was.
     */
    override fun setDepositTerm(transferType: ProductTransferType, selectedIndex: Int) {
        when (transferType) {
            ProductTransferType.Debit -> {
                selectedTermIndex.value = selectedIndex
                // Picks a term of the current duration. The next duration change overrides it.
                termOptions.value?.getOrNull(selectedIndex)?.let { productSettings.value = it }
            }
            ProductTransferType.Credit -> {
                selectedPeriodIndex.value = selectedIndex
                // Picks a duration of the product. This updates the terms, rates, rate tier, name
                // and income through their sources.
                depositModel.value?.features?.getOrNull(selectedIndex)?.let { termSettings.value = it }
            }
            ProductTransferType.Interest -> {
                selectedRateIndex.value = selectedIndex
                // Sets the tier directly, which makes ProfitCalculatorByRate recompute the income.
                rateOptions.value?.getOrNull(selectedIndex)?.let { rateTier.value = it }
            }
        }
    }

    override fun onCleared() {
        // Cancels a pending load or submission so that no callback runs after the view model is
        // cleared.
        disposables.dispose()
    }

    /**
     * Static entry points called by the rate observers.
     */
    companion object {

        /** Whether [rate] fits the [conditions] chosen on the form: it is given for their payout. */
        @JvmStatic
        fun isRateApplicable(viewModel: NewDepositMainViewModelImpl, conditions: DepositConditions, rate: DepositRate): Boolean =
            rate.interestType == conditions.interestType

        /**
         * Delegates to the instance method.
         */
        @JvmStatic
        fun isDifferentMonth(viewModel: NewDepositMainViewModelImpl, date: LocalDate): Boolean =
            viewModel.isDifferentMonth(date)
    }
}

/**
 * The cast only widens the type parameter and returns the same LiveData object. LiveData is
 * invariant, so the calculators that take LiveData of a nullable type cannot receive these sources
 * otherwise.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> LiveData<T>.nullable(): LiveData<T?> = this as LiveData<T?>

