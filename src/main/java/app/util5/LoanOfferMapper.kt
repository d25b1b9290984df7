package app.util5

import app.loan.LoanCalculation
import app.loan.LoanOffer
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function

/**
 * The tariff the server recalculates for the chosen amount, term and insurances, as the offer it
 * updates: the offer's fields that the reply carries under the same JSON names (the monthly payment,
 * rates, amount and term limits), the others at their defaults.
 */
object LoanOfferMapper : Function<LoanCalculation, LoanOffer> {
    private val gson = Gson()

    override fun apply(calculation: LoanCalculation): LoanOffer =
        gson.fromJson(gson.toJsonTree(calculation), LoanOffer::class.java)
}
