package belbetia

import app.ui5.CardBalance

/**
 * Groups everything the requisites screen shows; every part may be null.
 */
class RequisitesBundle(
  val requisites: CashbackPoints?,
  val info: BelbeTiaInfo?,
  val balance: CardBalance?,
  val fileName: String?
)
