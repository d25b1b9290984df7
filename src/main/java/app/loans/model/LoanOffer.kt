/*
 * Holds a loan offer's amount and term ranges and steps, each bound with display text. It also
 * carries the ratio, background URL, title and percent texts.
 */
package app.loans.model

class LoanOffer(
    id: String,
    val amountStep: Int,
    val maxAmount: Float,
    val maxAmountText: String,
    val minAmount: Float,
    val minAmountText: String,
    val termStep: Int,
    val maxTerm: Int,
    val maxTermText: String,
    val minTerm: Int,
    val minTermText: String,
    val ratio: Float,
    val backgroundUrl: String,
    val title: String,
    val percentText: String,
    val percentTextFirst: String,
    val percentTextSecond: String,
    val amountPerMonthHint: String
)
