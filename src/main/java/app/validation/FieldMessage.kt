package app.validation

/**
 * Two texts the card server returns about an entered card number; either may be missing.
 */
class FieldMessage(val field: String?, val message: String?)
