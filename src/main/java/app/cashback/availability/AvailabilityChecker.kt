package app.cashback.availability

import app.shop.model.CashbackInfo

/**
 * Partner cashback can be shown when the server says so and sends the top shop to show.
 */
class AvailabilityChecker {

    fun check(info: CashbackInfo): Availability =
        if (info.showPartnerCashback && info.topShop != null) Availability.Available else Availability.Unavailable
}
