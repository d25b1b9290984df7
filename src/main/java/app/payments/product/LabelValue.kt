/*
 * Pairs a value, possibly styled text, with its optional label.
 */
package app.payments.product

class LabelValue(val value: CharSequence?, val label: String?)
