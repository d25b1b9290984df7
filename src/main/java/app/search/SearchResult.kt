package app.search

import java.io.Serializable

/**
 * Exposes the given list as read-only; isMineRelOperation says the phone is the user's own.
 */
class SearchResult(items: ArrayList<SearchItem>, val isMineRelOperation: Boolean) : Serializable {
    val items: List<SearchItem> = items
}
