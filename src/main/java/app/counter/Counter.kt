/*
 * Wraps one integer value in an object that can be serialized.
 */
package app.counter

import java.io.Serializable

class Counter(val value: Int) : Serializable
