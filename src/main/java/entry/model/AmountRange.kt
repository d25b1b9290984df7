/*
 * Pair of Money bounds, min and max; the constructor does not check their order.
 */
package entry.model

import money.Money

class AmountRange(val min: Money, val max: Money)
