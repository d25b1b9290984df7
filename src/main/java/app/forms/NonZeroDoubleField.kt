/*
 * Form field over Double input that treats zero as no value: an input of 0.0 yields a null value,
 * and parsing runs on each input change.
 */
package app.forms

open class NonZeroDoubleField : FormField<Double, Double>(enabled = true) {

    final override fun toInput(value: Double?): Double? {
        return value.nonZero()
    }

    final override fun toValue(input: Double?): Double? {
        return input.nonZero()
    }

    override fun validate(value: Double?): FieldError? {
        return null
    }

    private fun Double?.nonZero(): Double? {
        return if (this == null || this == 0.0) {
            null
        } else {
            this
        }
    }
}
