package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import deposit.AmountThreshold
import deposit.DepositConditions
import deposit.DepositProduct
import deposit.DepositRate
import deposit.PeriodOption
import kotlin.jvm.internal.Lambda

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
     * A null incoming value, or a null base or extra, leaves the target unchanged, so it can keep
     * a stale sum.
     */
    override fun invoke(input: Any?) {
        if (input != null) {
            val baseValue = base.value
            if (baseValue != null) {
                val extraValue = extra.value
                if (extraValue != null) {
                    // The incoming value must be a Boolean and base and extra must be Numbers; any
                    // other type throws ClassCastException here.
                    val addExtra = input as Boolean
                    val extraAmount = (extraValue as Number).toDouble()
                    val baseAmount = (baseValue as Number).toDouble()
                    // With base 1000 and extra 250, a true flag gives 1250.0 and a false flag
                    // gives 1000.0.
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
     * The target updates only when both flags are non-null; until the other flag has a value,
     * changes to the incoming one are dropped.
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
     * Same AND as AndOnFirstObserver, fired from the other source, so the target tracks whichever
     * of the two flags changed last.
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
 * Recomputes the rate when the threshold changes. This and the four classes below run the same
 * search, each taking a different one of the five inputs as the incoming value and reading the
 * other four from their LiveData, so a change to the search rule must be made in all five alike.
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
     * Nothing is set until the incoming value and all four other sources hold values; an early
     * emission from any single source is ignored, and a later emission from that source retriggers
     * the check.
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
                                // The amount picks a side of the threshold: an amount equal to the
                                // threshold counts as above, so with a threshold of 100000 an
                                // amount of 100000 matches only rates whose aboveThreshold is
                                // true.
                                it.aboveThreshold == (selectedAmount >= threshold.value) &&
                                    it.period === selectedPeriod.period &&
                                    NewDepositMainViewModelImpl.isRateApplicable(viewModel, selectedConditions, it)
                            }
                            // When no rate fits, the target keeps its previous rate rather than
                            // being cleared, so it can show a rate chosen for an earlier product,
                            // period, amount or conditions.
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
 * Recomputes the rate when the product changes; the incoming value is the product whose rate list
 * is searched.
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
 * Recomputes the rate when the period option changes; only the period inside the incoming option
 * is compared against each rate.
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
 * Recomputes the rate when the amount changes; any Number is accepted and widened to Double before
 * it is compared with the threshold.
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
                            // Moving the amount across the threshold switches which half of the
                            // rate list can match, so the rate can change even though product and
                            // period stay the same.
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
 * Recomputes the rate when the conditions change; the incoming conditions are passed to
 * isRateApplicable for every candidate rate.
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
     * Both bounds are inclusive: with lower 1000 and upper 5000, amounts of 1000 and 5000 give
     * true and 5000.01 gives false.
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
                    // If lower exceeds upper no amount passes, so the target is false for every
                    // value.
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
     * Fired when the lower bound changes; the check is the same inclusive range test as
     * InRangeByValueObserver, so the three range observers must stay in step.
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
     * Fired when the upper bound changes; a null value or lower bound leaves the target as it was.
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
