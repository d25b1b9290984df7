/*
 * Wraps a single integer index so it can be passed as an object.
 */
package app.cards

class Index(val index: Int)
