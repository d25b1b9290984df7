/*
 * A when over the two subclasses needs no else branch. Each subclass exposes its constructor value
 * through a read-only getter.
 */
package app.tariff2

/**
 * Значение тарифа: название или процент.
 */
sealed class TariffValue {
    class TariffName(
        private val mName: String?
    ) : TariffValue() {
        val name: String?
            get() = mName
    }

    class Percentage(
        private val mValue: Double
    ) : TariffValue() {
        val value: Double
            get() = mValue
    }
}
