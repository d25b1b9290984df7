package belbetia

/**
 * Card requisites for display; the item lists are taken as ArrayList but exposed only as read-only
 * List.
 */
class BelbeTiaInfo(
  val title: String?,
  primaryItems: ArrayList<NamedValue>?,
  secondaryItems: ArrayList<NamedValue>?,
  val ownerName: String?,
  val cardNumber: String?,
  val expiryDate: String?,
  val bankName: String?,
  val bankIdentifier: String?
) {
  val primaryItems: List<NamedValue>? = primaryItems
  val secondaryItems: List<NamedValue>? = secondaryItems

  /**
   * The boosted-cashback note: [bankIdentifier], whose presence shows the cash-back screen's info
   * block (app.card.binding.CashbackMainBinding4 opens it in the description sheet).
   */
  @JvmField val description: String? = bankIdentifier
}
