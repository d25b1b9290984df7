package app.search

import java.io.Serializable

/**
 * Exposes the given list as read-only; hasMore signals further pages.
 */
class SearchResult(items: ArrayList<SearchItem>, val hasMore: Boolean) : Serializable {
    val items: List<SearchItem> = items
}
