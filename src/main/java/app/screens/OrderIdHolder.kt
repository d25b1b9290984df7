/*
 * Wraps one integer id and holds no other state.
 */
package app.screens

class OrderIdHolder(val id: Int)
