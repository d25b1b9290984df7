package accounts

import app.message.DualFlags
import app.promo.AccountNumber
import app.promo.PromoOfferBase
import money.Money

/**
 * A current account among the bank products. The first six parameters go straight to
 * PromoOfferBase; isLimitsVisible tells whether the account's limits are shown.
 */
class AccountBankProduct(
    id: Int,
    name: String,
    amount: Money?,
    accountNumber: AccountNumber?,
    tag: DualFlags?,
    backgroundUrlTemplate: String,
    val isLimitsVisible: Boolean
) : PromoOfferBase(id, name, amount, accountNumber, tag, backgroundUrlTemplate) {

    /** The account's number, whose [AccountNumber.describe] is the account widget's subtitle. */
    val kind: AccountNumber
        get() = category!!

    /** The account's name, under the name the rename dialog reads it by. */
    val title: String
        get() = name

    /** The account's balance; both account mappers always set one. */
    val balance: Money
        get() = amount!!
}
