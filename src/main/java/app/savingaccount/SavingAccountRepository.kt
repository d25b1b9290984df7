/*
 * Implements SavingAccountFlowFactory over SavingAccountApi by wrapping each Retrofit Single in an
 * RxJava SingleMap that converts the response. The open flow posts the currency code and the
 * product type code and emits the created id. The info flow converts each API rate into
 * AccumulationRate through toRate.
 */
package app.savingaccount

import app.accum.AccumType
import app.accum.model.AccumulationProductInfo
import app.accum.model.AccumulationRate
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import money.CurrencyCode

class SavingAccountRepository(private val api: SavingAccountApi) : SavingAccountFlowFactory {

    override fun createOpenFlow(currency: CurrencyCode, accumType: AccumType): SingleMap<SavingAccountApi.CreateAccountResponse, String> {
        val single = api.createAccount(
            SavingAccountApi.CreateAccountRequest(
                currency.code(),
                accumType.code
            )
        )
        // If the mapper throws, as it does when createId is null, SingleMap passes the exception
        // on as onError instead of a value.
        return SingleMap(single, CreateAccountResultMapper)
    }

    override fun createInfoFlow(accumType: AccumType): SingleMap<SavingAccountApi.SavingAccountInfo, AccumulationProductInfo> {
        val single = api.getInfo(accumType.code)
        // The !! checks throw inside the mapper, so info without defaultRate or rates reaches
        // subscribers as an error; an empty rates list maps to an empty list.
        return SingleMap(single) { AccumulationProductInfo(toRate(it.defaultRate!!),
                it.rates!!.map { rate -> toRate(rate) }, it.percentBenefit, it.profitBenefit,
                it.conditionsUrl, it.withdrawalBenefit, it.tariffUrl, it.backgroundUrl) }
    }

    companion object {

        // Converts the API rate into the domain rate model
        fun toRate(rate: SavingAccountApi.SavingRate): AccumulationRate {
            // The arguments are positional and several are Strings, so their order must follow
            // AccumulationRate's parameters, or values land in the wrong fields without any error.
            return AccumulationRate(rate.rate, rate.rateMessage, rate.currency, rate.maxSumForPercentMessage, rate.maxSumForPercentMessageHeader, rate.isNewClient, rate.increasedRate, rate.increasedMonthCnt, rate.increasedRateMessage)
        }
    }
}
