package app.util

/**
 * An amount as the credit request's income and expense steps compare and show it: zero and no amount are the
 * same empty value (null), as app.forms.NonZeroDoubleField treats them; any other amount stays as it is.
 * Written from those steps' calls.
 */
fun Double?.normalized(): Double? = if (this == null || this == 0.0) null else this
