package app.forms

/**
 * An amount that must be given: a missing one (null; `normalized()` turns a zero into null) is out of
 * range, as the credit request's income dialog checks the pension.
 */
fun validateAmount(value: Double?): FieldError.OutOfRangeError? =
    if (value == null) FieldError.OutOfRangeError else null
