/*
 * Pairs an organization's text with the PartyData its suggestion carries.
 */
package suggestsearch

import dadata.PartyData

class OrganizationSuggestion(val organizationString: String, val suggestionData: PartyData)
