package operations

/**
 * The operations list's request state beside its content: no request running, a reload of an
 * already loaded list (the pull-to-refresh indicator), or the next page being fetched (a progress
 * row at the list's end).
 */
enum class LoadingStatus {
    None,
    Refreshing,
    LoadingMore
}
