package app.data.mapper

import personal.NewCreditCardWidgetApi

/**
 * Holds an optional credit card widget API; it can be null.
 */
class ServerApiHolder(private val new_credit_card_stub: NewCreditCardWidgetApi?)
