/*
 * Formats a double with exactly two decimals and a dot separator, then writes it to the money
 * item's input text only when that text changes.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import app.livedata.updateIfChanged
import java.text.DecimalFormat
import java.text.NumberFormat

class AmountFormatter(
    private val fragmentFields: PelmeFenFragment.MoneyItem,
) : Function1<Double, Unit> {
    override fun invoke(d: Double) {
        val format: NumberFormat = DecimalFormat("0.00")
        val target = fragmentFields.inputValueString
        val newValue = format.format(d).replace(',', '.')
        target.updateIfChanged(newValue)
    }
}
