/*
 * Delivers the picked address to whatever started the activity: it sets RESULT_OK with the address
 * bundle as extras, then finishes. A null address still reports RESULT_OK.
 */
package app.suggest2

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.contact.AddressSuggestion
import app.utils.ViewUtils
import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment

class AddressResultCallback(fragment: DadataSuggestAddressFragment) : AddressResultListener {
    val fragment: Fragment = fragment
    override fun onResult(address: AddressSuggestion?) {
        // Both calls do nothing when the fragment is no longer attached to an activity.
        fragment.activity?.setResult(Activity.RESULT_OK, Intent().replaceExtras(ViewUtils.toBundle(address)))
        fragment.activity?.finish()
    }
}
