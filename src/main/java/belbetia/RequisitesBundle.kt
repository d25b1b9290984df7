package belbetia

import app.ui5.CardBalance

/**
 * Groups everything the requisites screen shows; only the file may be missing.
 */
class RequisitesBundle(
  val requisites: CashbackPoints,
  val info: BelbeTiaInfo,
  val balance: CardBalance,
  val fileName: String?
) {
  /** The conditions document, under the cashback screen's name for [fileName]. */
  val conditionsFile: String?
    get() = fileName

  /** The conditions document's address, which the conditions row's binding (app.card.binding.CashbackMainBinding3) opens. */
  @JvmField val url: String? = fileName
}
