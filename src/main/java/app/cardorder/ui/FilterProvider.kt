/*
 * Supplies a predicate that decides, for each currency code, whether it passes.
 */
package app.cardorder.ui

import money.CurrencyCode

interface FilterProvider {
    val filter: (CurrencyCode) -> Boolean
}
