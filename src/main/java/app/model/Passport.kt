/*
 * Passport series and number, compared by value as a data class.
 */
package app.model

data class Passport(val series: String, val number: String)
