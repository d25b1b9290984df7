package app.mapping

import fb.q_2

/**
 * Supplies the request whose response is mapped into items.
 */
interface RequestSource {
    fun loadItems(): q_2<*>
}
