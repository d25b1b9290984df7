/*
 * Declares a memberless class, so its instances carry no state.
 */
package app.cashback.availability

class EmptyMarker
