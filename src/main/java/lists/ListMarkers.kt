package lists

/**
 * Markers stored in list links in place of a node.
 */
object ListMarkers {
    /**
     * Stored as a node's next link to mark it as the tail, like null.
     */
    @JvmField
    val NO_NEXT: Any = Any()
}
