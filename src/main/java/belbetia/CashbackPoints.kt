package belbetia

import money.Money

/**
 * The card's available cashback points as the cashback screen shows them (cardcash.CardCashMapper
 * builds it from the dashboard's points part; the screen's points item and its binding read it).
 * When nullified, a click on the points shows nullifiedText; otherwise hasNote makes the points a
 * link to the cashback-out flow with pointsValue, rate and rubAmount. infoLink is the text of the
 * info button, footnote the icon url.
 */
class CashbackPoints(
  val pointsValue: String,
  val rate: Double,
  val rubAmount: Money,
  val description: String?,
  val hasNote: Boolean,
  val nullified: Boolean,
  val nullifiedText: String?,
  val note: String?,
  val infoLink: String?,
  val footnote: String
)
