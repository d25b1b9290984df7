/*
 * Serializable page of security questions with a hasMore flag, built from an ArrayList but exposed
 * as a List.
 */
package app.response

import java.io.Serializable
import security.SecurityQuestion

class PagedResult : Serializable{
    val items: List<SecurityQuestion>
    val hasMore: Boolean

    constructor(items: ArrayList<SecurityQuestion>, hasMore: Boolean) {
        this.items = items
        this.hasMore = hasMore
    }
}
