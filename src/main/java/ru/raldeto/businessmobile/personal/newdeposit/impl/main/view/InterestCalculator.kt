/*
 * Computes the projected interest for a deposit product and stores it in resultSource. invoke runs
 * when a product arrives, and goes on only when the product and the amount, duration and rate tier
 * sources all hold values. A null from calculate leaves the previous result in place. The rate
 * table and whether interest compounds are chosen by the view model's interestType, which is read
 * again on each day of the loop.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.deposit.model.DepositProductDetails
import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import app.deposit.model.RateTier
import kotlin.jvm.internal.Lambda
import org.threeten.bp.LocalDate

class InterestCalculator(
    amountSource: MediatorLiveData<Double>,
    durationSource: MutableLiveData<DurationModel>,
    rateTierSource: MediatorLiveData<RateTier>,
    val resultSource: MediatorLiveData<Double>,
    val viewModel: NewDepositMainViewModelImpl
) : Lambda<Unit>(1), (DepositProductDetails?) -> Unit {
    val amountSource: LiveData<Double> = amountSource
    val durationSource: LiveData<DurationModel> = durationSource
    val rateTierSource: LiveData<RateTier> = rateTierSource

    // Sums the daily interest over the term; with capitalization the accrued interest
    // is added to the principal when a new month is reached.
    private fun calculate(depositSum: Double, depositProduct: DepositProductDetails, duration: DurationModel, selectedTier: RateTier): Double? {
        // An amount outside the product's bounds returns 0.0 rather than null, so the shown result
        // is overwritten with zero. The bounds come from toLimit, with 0.0 and Double.MAX_VALUE
        // passed to it.
        if (!(depositSum >= depositProduct.minimumAmount.toLimit(0.0) && depositSum <= depositProduct.maximumAmount.toLimit(Double.MAX_VALUE))) {
            return 0.0
        }
        var principal = depositSum
        val today = LocalDate.now()
        val days = duration.days
        var interest = 0.0
        var pendingInterest = 0.0
        var lastCapitalization = today
        for (i in 1..days) {
            val date = today.plusDays((i - 1).toLong())
            val interestType = viewModel.interestType.value ?: InterestPaymentType.Unknown
            // Ordinal 0 uses yearly rates, 1 and 3 use daily rates, 2 uses monthly rates, and any
            // other ordinal throws. A null list for the chosen table aborts the whole calculation
            // with null.
            val rates = when (interestType.ordinal) {
                0 -> selectedTier.ratesYear
                1, 3 -> selectedTier.ratesDays
                2 -> selectedTier.ratesMonths
                else -> throw NoWhenBranchMatchedException()
            } ?: return null
            // Day i must fall within a step's fromDay..toDay, both ends inclusive, and the first
            // match wins. A day that no step covers aborts with null.
            val rateStep = rates.firstOrNull { i >= it.fromDay && i <= it.toDay } ?: return null
            // The annual-style rate is spread over the length of the step date's year, times 100
            // to turn percent into a fraction; e.g. rate 7 in a year of 365 days gives 7 /
            // 36500.
            val dailyRate = rateStep.rate / (today.plusDays(i.toLong()).lengthOfYear() * 100).toDouble()
            if (viewModel.interestType.value == InterestPaymentType.Capitalization) {
                pendingInterest += dailyRate * principal
                // Pending interest joins the principal only in a month other than the last
                // capitalization's, on the start day-of-month or when isDifferentMonth allows it.
                // For example, a start on 15 January first compounds on 15 February.
                if (date.monthValue != lastCapitalization.monthValue
                    && (date.dayOfMonth == today.dayOfMonth || NewDepositMainViewModelImpl.isDifferentMonth(viewModel, date))) {
                    principal += pendingInterest
                    interest += pendingInterest
                    lastCapitalization = date
                    pendingInterest = 0.0
                }
            } else {
                interest += dailyRate * principal
            }
        }
        // Interest still pending at the end is added once, without compounding.
        return interest + pendingInterest
    }

    override fun invoke(depositProduct: DepositProductDetails?) {
        if (depositProduct != null) {
            val allCashAmount = amountSource.value
            if (allCashAmount != null) {
                val duration = durationSource.value
                if (duration != null) {
                    val selectedTier = rateTierSource.value
                    if (selectedTier != null) {
                        val result = calculate(allCashAmount, depositProduct, duration, selectedTier)
                        if (result != null) {
                            resultSource.value = result
                        }
                    }
                }
            }
        }
    }
}
