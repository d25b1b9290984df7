package app.ui5

import belbetia.CashbackParam
import belbetia.LabelledAmounts

/**
 * The parameters part of the cashback screen (cardcash.CardCashMapper builds it): the parameter rows,
 * the optional spent/needed progress and the header title above them.
 */
class CardBalance(
  val params: List<CashbackParam?>,
  val amounts: LabelledAmounts?,
  val title: String
)
