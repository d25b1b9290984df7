package belbetia

/**
 * One cashback parameter row (cardcash.CardCashMapper builds it; the screen's params item reads it):
 * hint is the title, name the icon url ("" when missing), value the subtitle and note the description.
 */
class CashbackParam(
  val hint: String?,
  val name: String,
  val value: String?,
  val note: String?
)
