/*
 * Returns the picked organization to an earlier screen: the contact bundle is set as a result on
 * the parent fragment manager under the key, then the navigation back stack is popped.
 */
package app.suggest2

import androidx.fragment.app.Fragment
import app.contact.Contact
import app.utils.ViewUtils
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestOrganizationFragment
import androidx.navigation.fragment.NavHostFragment

class OrganizationResultNavigator(fragment: DadataSuggestOrganizationFragment, key: String) : OrganizationResultListener {
    val key = key
    val fragment: Fragment = fragment

    override fun onResult(contact: Contact?) {
        val result = ViewUtils.toBundle(contact)
        // This is the same manager the setFragmentResult extension in the address navigator goes
        // through.
        fragment.parentFragmentManager.setFragmentResult(key, result)
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
