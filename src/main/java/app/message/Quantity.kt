/*
 * Holds one integer quantity as its only field.
 */
package app.message

class Quantity(val quantity: Int)
