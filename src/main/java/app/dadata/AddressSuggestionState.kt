/*
 * Bundles a suggestion filter with the address listener factory into one serializable value.
 */
package app.dadata

import java.io.Serializable

import suggestsearch.SuggestionFilter

class AddressSuggestionState constructor(
        val provider: SuggestionFilter,
        val factory: AddressSuggestFragmentFactory
) : Serializable
