/*
 * Callback that takes a Fragment together with a ContactInfo passed along with it.
 */
package product

import androidx.fragment.app.Fragment
import app.cards.model.ContactInfo

interface FragmentResultListener {

    fun onFragmentResult(fragment: Fragment, contactInfo: ContactInfo)
}
