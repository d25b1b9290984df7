/*
 * Holds one mutable, nullable widget navigation target for the whole process, exposed to Java as a
 * static field.
 */
package app.network.callbacks

import app.navigation.NavigationTarget

object Globals {
    @JvmField
    var listener: NavigationTarget.WidgetTarget? = null
}
