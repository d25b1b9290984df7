/*
 * Lets an object report whether it is currently locked.
 */
package app.ui

interface Lockable {
    fun isLocked(): Boolean
}
