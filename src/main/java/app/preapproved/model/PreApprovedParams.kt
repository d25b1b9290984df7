/*
 * Identifies a pre-approved item and the page number and size to fetch.
 */
package app.preapproved.model

class PreApprovedParams(
    val preApprovedId: String,
    val pageNumber: Int,
    val pageSize: Int
)
