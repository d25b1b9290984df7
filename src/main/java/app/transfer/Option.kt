/*
 * Holds a transfer option as a value string and a description string.
 */
package app.transfer

class Option(val value: String, val description: String)
