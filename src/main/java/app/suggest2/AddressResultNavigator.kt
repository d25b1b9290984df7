/*
 * Hands the picked address back within the navigation graph: the address bundle is published as a
 * fragment result under the given key, then the suggest screen is popped.
 */
package app.suggest2

import androidx.fragment.app.Fragment
import app.contact.AddressSuggestion
import app.utils.ViewUtils
import androidx.fragment.app.setFragmentResult
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment
import androidx.navigation.fragment.NavHostFragment

class AddressResultNavigator(fragment: DadataSuggestAddressFragment, key: String) : AddressResultListener {
    val key = key
    val fragment: Fragment = fragment
    override fun onResult(address: AddressSuggestion?) {
        val result = ViewUtils.toBundle(address)
        // Set before the pop; a listener registered under the same key receives it.
        fragment.setFragmentResult(key, result)
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
