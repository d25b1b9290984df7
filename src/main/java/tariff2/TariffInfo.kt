/*
 * Tariff URL with status items; items holds the caller's ArrayList itself, viewed as List.
 */
package tariff2

class TariffInfo(
    val tariffUrl: String,
    items: ArrayList<StatusItem>
) {
    val items: List<StatusItem> = items
}
