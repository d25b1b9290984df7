/*
 * Converts saving accounts from the REST API into TariffDetails, one per account, in order. Fields
 * are converted as they are read. Any failure, such as an account number that yields null or a
 * tariff other than "Classic", throws and fails the whole list instead of skipping that account.
 */
package app.data.mapper

import helpers.ActivityHelper
import app.promo.AccountNumber
import app.tariffs.TariffDetails
import money.Money
import money.CurrencyCode
import personal.SavingAccountsApi.SavingAccount
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер для тарифов (REST)
 */
internal object TariffMapper : Function<List<SavingAccount>, List<TariffDetails>> {
    override fun apply(from: List<SavingAccount>): List<TariffDetails> {
        val tariffDetails: MutableList<TariffDetails> = ArrayList(from.size)
        for (savingAccount in from) {
            val id = savingAccount.id
            val mapSavingAccountName = savingAccount.name
            val moneyAmount = savingAccount.amount.toMoney()
            // AccountNumber.from may return null, and !! turns that into a NullPointerException.
            val accountNumber = AccountNumber.from(savingAccount.accountNumber)!!
            val backgroundUrl = savingAccount.constraints.toLimits()
            val backgroundLogoUrl = savingAccount.backgroundLogoUrl
            // Only "Classic" passes; the tariff value itself is not carried into TariffDetails.
            if (savingAccount.tariff != "Classic") {
                throw RuntimeException("Unknown tariff json value")
            }
            val isAvailable = savingAccount.isLimitsVisible
            // Rate info is built directly from its amount and currency code, not through toMoney.
            val rateInfo = Money(savingAccount.rateInfo.amount, CurrencyCode(savingAccount.rateInfo.currency))
            val amountHint = savingAccount.amountHint
            val nextPayment =
                if (savingAccount.nextPayment == null) null else savingAccount.nextPayment!!.toMoney()
            // Нулевая дата означает отсутствие следующего платежа
            val nextPaymentDateValue = savingAccount.nextPaymentDate?.toLong()
            // Example: a nextPaymentDate of null or 0 gives null, and any other value is converted
            // by ActivityHelper.toDate.
            val nextPaymentDate =
                if (nextPaymentDateValue == null || nextPaymentDateValue == 0L) null else ActivityHelper.toDate(
                    nextPaymentDateValue
                )
            tariffDetails.add(
                TariffDetails(
                    id, mapSavingAccountName, moneyAmount, accountNumber, backgroundUrl,
                    backgroundLogoUrl, isAvailable, rateInfo, nextPayment,
                    nextPaymentDate, amountHint
                )
            )
        }
        return tariffDetails
    }
}
