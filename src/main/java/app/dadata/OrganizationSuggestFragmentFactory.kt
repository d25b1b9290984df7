/*
 * A serializable factory that builds the organization result navigator for an organization
 * suggestion screen. Implementers supply only createOrganizationSuggestFragment, and
 * createListener delegates straight to it, so both names return the same navigator.
 */
package app.dadata

import java.io.Serializable

import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestOrganizationFragment

import app.suggest2.OrganizationResultNavigator

interface OrganizationSuggestFragmentFactory : Serializable {

    fun createOrganizationSuggestFragment(fragment: DadataSuggestOrganizationFragment): OrganizationResultNavigator

    /** The name the organization screen builds its listener by: [createOrganizationSuggestFragment]. */
    fun createListener(fragment: DadataSuggestOrganizationFragment): OrganizationResultNavigator =
        createOrganizationSuggestFragment(fragment)
}
