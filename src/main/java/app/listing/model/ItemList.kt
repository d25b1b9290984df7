/*
 * Serializable wrapper for a possibly null list of BranchOffice items.
 */
package app.listing.model

import dto.BranchOffice
import java.io.Serializable

class ItemList(
        val items: List<BranchOffice>?
) : Serializable
