package app.util

import app.promo.AccountNumber

/** The account's number, as AppUtils.findItemByName compares it; null for a product without one. */
val AccountNumber?.name: String?
    get() = this?.number
