/*
 * Holds three notification counts as a value type with structural equality and copy().
 */
package app.factory2

data class ClientNotificationCounts(val personalCount: Int, val newsCount: Int, val settingsCount: Int)
