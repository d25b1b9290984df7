package app.payment

import app.message.CardBrand

/**
 * The card brand named by a server payment-system string ("VISA", "MASTERCARD", "MIR", any case);
 * null when the string names no brand.
 */
fun String?.toChannel(): CardBrand? =
    when (this?.uppercase()) {
        "VISA" -> CardBrand.Visa
        "MASTERCARD" -> CardBrand.MasterCard
        "MIR" -> CardBrand.Mir
        else -> null
    }
