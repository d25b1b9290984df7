package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.r_2
import app.deposit.model.DepositProductDetails
import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import app.deposit.model.RateTier
import kotlin.jvm.internal.FunctionAdapter
import qd.e_2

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
     * The incoming value is ignored; any change only triggers a full recalculation.
     */
    override fun invoke(p1: Double?) {
        viewModel.recalculate()
    }
}

/** Передает новое значение, прибавляя к нему [first], если [flag] установлен. */
internal class AddIfFlagUpdater(
        private val first: LiveData<Double>,
        private val flag: LiveData<Boolean>,
        private val target: r_2<Double>) : Function1<Double?, Unit> {

    override fun invoke(p1: Double?) {
        // Nothing is published until the new value, first and flag are all non-null.
        val p1 = p1 ?: return
        val f = first.value ?: return
        val ttt = flag.value ?: return

        // The new value is the base and first is added only when flag is true.
        val new = if (ttt) f + p1 else p1

        target.l(new)
    }
}

/** Передает [first], прибавляя к нему новое значение, если [flag] установлен. */
internal class AddIfFlagUpdaterAlt(
        private val first: LiveData<Double>,
        private val flag: LiveData<Boolean>,
        private val target: r_2<Double>) : Function1<Double?, Unit> {

    override fun invoke(p1: Double?) {
        val p1 = p1 ?: return
        val f = first.value ?: return
        val ttt = flag.value ?: return

        // Unlike AddIfFlagUpdater, first is the base here and the new value is added only when
        // flag is true; with the flag off the incoming value is ignored.
        val new = if (ttt) f + p1 else f

        target.l(new)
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

        private val result: r_2<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<Double?, Unit> {

    override fun invoke(p1: Double?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val d = duration.value ?: return
        val tiers = rateTiers.value ?: return

        val e = p1.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    // The upper bound is compared against termDays rather than an amount field, so
                    // any amount above the day count of the term falls outside the range and
                    // yields zero instead of an interest figure.
                    if (!(amount >= pd.minimumAmount && amount <= pd.termDays.toDouble())) {
                        return@calculate 0.0
                    }

                    var capitalized = 0.0
                    val startDate = e_2.R0()

                    var d1: e_2 = startDate
                    var d2: e_2

                    var r = 0.0

                    // With days equal to zero the range is empty and the result is 0.0 for an
                    // amount inside the bounds.
                    for (i in 1..d.days) {
                        d2 = startDate.Z0(i - 1)

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            0 -> tiers.defaultSteps
                            1, 3 -> tiers.fixedSteps
                            2 -> tiers.extraSteps
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // A day not covered by any step, or a null step list, makes the whole
                        // calculation null, and the elvis after let then returns without
                        // publishing any result.
                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        // The annual rate is spread over the day count returned by P0() for the
                        // date i days from start, and divided by 100 to turn a percentage into a
                        // fraction; e.g. rate 7.3 over 365 days gives 0.0002 per day.
                        val dailyRate = rate.rate / (startDate.Z0(i).P0() * 100)

                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            // Accrued interest is folded into the principal only when the I0()
                            // value of the day differs from that of the last capitalization date
                            // and the day is either on the start date's c value or
                            // isDifferentMonth reports a new month; until then it accumulates in
                            // capitalized.
                            if (d2.I0() != d1.I0() &&
                                    (d2.c == startDate.c || viewModel.isDifferentMonth(d2))) {
                                // From here on interest accrues on the enlarged amount, which is
                                // what makes the result compound; r keeps the interest already
                                // capitalized so the principal itself is never returned.
                                amount += capitalized
                                r += capitalized
                                capitalized = 0.0
                                d1 = d2
                            }
                        } else {
                            r += dailyRate * amount
                        }
                    }

                    // Interest accrued since the last capitalization is still added, so the total
                    // includes the tail period that was not yet folded into the amount.
                    r + capitalized
                } ?: return

        result.l(e)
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

        private val result: r_2<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<DurationModel?, Unit> {

    override fun invoke(p1: DurationModel?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val a = amount.value ?: return
        val tiers = rateTiers.value ?: return

        val e = a.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    // Same bounds as in CapitalizedProfitCalculator: the amount is checked against
                    // termDays as its upper limit.
                    if (!(amount >= pd.minimumAmount && amount <= pd.termDays.toDouble())) {
                        return@calculate 0.0
                    }

                    var capitalized = 0.0
                    val startDate = e_2.R0()

                    var d1: e_2 = startDate
                    var d2: e_2

                    var r = 0.0

                    // Here the term comes from the new duration, while amount and tiers are read
                    // from their current LiveData values.
                    for (i in 1..p1.days) {
                        d2 = startDate.Z0(i - 1)

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            0 -> tiers.defaultSteps
                            1, 3 -> tiers.fixedSteps
                            2 -> tiers.extraSteps
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        val dailyRate = rate.rate / (startDate.Z0(i).P0() * 100)

                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            if (d2.I0() != d1.I0() &&
                                    (d2.c == startDate.c || viewModel.isDifferentMonth(d2))) {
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

        result.l(e)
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

        private val result: r_2<Double>,

        private val viewModel: NewDepositMainViewModelImpl) : Function1<RateTier?, Unit> {

    override fun invoke(p1: RateTier?) {
        val p1 = p1 ?: return

        val pd = productDetails.value ?: return
        val a = amount.value ?: return
        val d = duration.value ?: return

        val e = a.
                let calculate@{ amount ->
                    @Suppress("NAME_SHADOWING") var amount = amount

                    if (!(amount >= pd.minimumAmount && amount <= pd.termDays.toDouble())) {
                        return@calculate 0.0
                    }

                    var capitalized = 0.0
                    val startDate = e_2.R0()

                    var d1: e_2 = startDate
                    var d2: e_2

                    var r = 0.0

                    for (i in 1..d.days) {
                        d2 = startDate.Z0(i - 1)

                        // Список ступеней ставок зависит от типа выплаты процентов.
                        val steps = when ((viewModel.interestType.value ?: InterestPaymentType.Unknown).ordinal) {
                            // The steps come from the new RateTier instead of a stored one;
                            // otherwise the calculation matches the other calculators.
                            0 -> p1.defaultSteps
                            1, 3 -> p1.fixedSteps
                            2 -> p1.extraSteps
                            else -> throw NoWhenBranchMatchedException()
                        }

                        val rate = steps?.firstOrNull {
                            i >= it.fromDay && i <= it.toDay
                        } ?: return@calculate null

                        val dailyRate = rate.rate / (startDate.Z0(i).P0() * 100)

                        if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                            capitalized += dailyRate * amount

                            if (d2.I0() != d1.I0() &&
                                    (d2.c == startDate.c || viewModel.isDifferentMonth(d2))) {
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

        result.l(e)
    }
}

/**
 * Wraps a plain function as an Observer so the same function can be registered and later removed.
 */
internal class LiveDataObserverWrapper<T>(
        private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is by the wrapped function, so a second wrapper around the same function matches
     * the first, e.g. when removing an observer.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}

/** Преобразование для селектора размера вклада. */
internal object AmountSelector : Function1<DepositProductDetails, Double> {

    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.defaultAmount.toDouble()

}

/** Преобразование для селектора верхней границы. */
internal object MaxBoundSelector : Function1<DepositProductDetails, Double> {

    /**
     * The upper bound is taken from termDays, the same field the calculators use as the maximum
     * amount.
     */
    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.termDays.toDouble()

}

/** Преобразование для селектора нижней границы суммы вклада. */
internal object MinBoundSelector : Function1<DepositProductDetails, Double> {

    override fun invoke(productDetails: DepositProductDetails) =
            productDetails.minimumAmount.toDouble()

}

// endregion Classes
////////////////////////////////////////////////////////////////////////////////
