package productitem

/**
 * The hint under a debit account in the Sber payment form's account pager (written from its maker,
 * PelmeFenFragment): the amount is more than the account holds (with the text to show), or what
 * remains on the account after the payment.
 */
sealed class BalanceHint {
    class NotEnoughMoney(val text: String) : BalanceHint()
    class Remaining(val amount: Double) : BalanceHint()
}
