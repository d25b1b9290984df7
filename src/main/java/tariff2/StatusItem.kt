/*
 * Pairs a currency account with whether it is selected; equality is identity.
 */
package tariff2

import money.CurrencyCode

class StatusItem(
    val account: CurrencyCode,
    val selected: Boolean
)
