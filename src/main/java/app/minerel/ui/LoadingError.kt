/*
 * A numeric error code with an optional message; the no-argument form gives code 0 and a null
 * message.
 */
package app.minerel.ui

class LoadingError(val code: Int, val message: String?) {
    constructor(): this(0,null)
}
