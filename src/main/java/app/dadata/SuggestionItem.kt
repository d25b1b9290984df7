/*
 * Pairs display text with a serializable organization factory.
 */
package app.dadata

import java.io.Serializable

import app.suggest2.OrganizationHandlerFactory

class SuggestionItem constructor(
        val text: String,
        data: OrganizationHandlerFactory
) : Serializable {

    /**
     * The constructor's OrganizationHandlerFactory is stored under this wider factory type.
     */
    val data: OrganizationSuggestFragmentFactory = data
}
