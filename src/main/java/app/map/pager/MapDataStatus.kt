/*
 * Two states for map data: loading failed, or no data.
 */
package app.map.pager

internal enum class MapDataStatus {
    LoadingFailed,
    NoData,
}
