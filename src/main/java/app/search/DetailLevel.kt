package app.search

/**
 * How far an address suggestion goes, as the suggestion mapper codes it into
 * [suggestsearch.AddressSearchRequest.detailLevel]: no house yet, a house without a flat, a flat.
 */
object DetailLevel {
    const val CHOOSE_MORE = 1
    const val HOUSE = 2
    const val FULL = 3
}
