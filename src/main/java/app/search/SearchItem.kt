/*
 * Serializable search entry with an id, an Int type, a name and an optional description.
 */
package app.search

import java.io.Serializable

class SearchItem(val id: String, val type: Int, val name: String, val description: String?) : Serializable
