/*
 * Serializable wrapper that carries a list of SearchItem values as one object.
 */
package app.history2

import app.search.SearchItem
import java.io.Serializable

class ItemListPayload(val items: List<SearchItem> ) : Serializable
