/*
 * Gives each organization suggest fragment a navigator that posts the picked organization under
 * the fixed key selectOrganization, so result listeners must register with that same key.
 */
package app.suggest2

import app.dadata.OrganizationSuggestFragmentFactory
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestOrganizationFragment

class OrganizationHandlerFactory :OrganizationSuggestFragmentFactory{
    val key = "selectOrganization"
    override fun createOrganizationSuggestFragment(fragment: DadataSuggestOrganizationFragment): OrganizationResultNavigator =
        OrganizationResultNavigator(fragment,key)

}
