package app.support

/** Converts the tariff name to its numeric type; unknown names give 1. */
fun parseTariffType(tariffType: String?): Int {
    return when (tariffType) {
        "Classic" -> 2
        "Profitable" -> 3
        "Private" -> 4
        "Mixed" -> 5
        "Fesco" -> 6
        else -> 1
    }
}
