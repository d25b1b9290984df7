package belbetia

import money.Money

/**
 * Two amounts with a required current label and an optional description.
 */
class LabelledAmounts(
  val primaryAmount: Money,
  val secondaryAmount: Money,
  val currentLabel: String,
  val description: String?
)
