package app.forms

open class BooleanField : FormField<Boolean, Boolean>(true) {

    /**
     * A boolean is always valid, so no error is ever reported.
     */
    final override fun validate(value: Boolean?): FieldError? {
        return null
    }

    /**
     * Null maps to false in both directions, so the field never holds null.
     */
    final override fun toValue(input: Boolean?) = input ?: false

    final override fun toInput(value: Boolean?) = value ?: false
}
