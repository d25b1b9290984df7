/*
 * Single-method callback, onRefresh, for objects that can be told to refresh.
 */
package app.callbacks

interface Refreshable {
    fun onRefresh()
}
