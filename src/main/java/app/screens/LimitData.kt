/*
 * Holds a limit's position, enabled flag and integer code.
 */
package app.screens

class LimitData(
        val index: Int,
        val isEnabled: Boolean,
        val code: Int
)
