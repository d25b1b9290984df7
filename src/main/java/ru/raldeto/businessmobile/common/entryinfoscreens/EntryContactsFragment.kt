/*
 * Shows a contacts screen through data binding: onCreateView inflates the layout and gives it a
 * ContactsModel carrying a localized label and this fragment. The binding lives only while the
 * view exists, and attachActivity uses it to make the layout's toolbar the activity's action bar.
 */
package ru.raldeto.businessmobile.common.entryinfoscreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding4.ContactsBindingBase
import com.idamobile.android.RaldeTo.R
import app.ui.ActivityAttachable
import app.ui.BaseActivity

class EntryContactsFragment : Fragment(), ActivityAttachable {

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it stops the fragment from
     * keeping a destroyed view tree alive.
     */
    private var binding: ContactsBindingBase? = null

    inner class ContactsModel {
        /**
         * Resolved once, when onCreateView builds the model, so the fragment is attached and
         * getString has a context.
         */
        val contactNumberLabel: String = getString(R.string.utils_contact_number)

        /** The screen the model belongs to; the dial intent starts from it. */
        val fragment: Fragment get() = this@EntryContactsFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactsBindingBase.inflate(inflater, container, false).also {
            // Tying the binding to the view lifecycle, not the fragment's, stops bound observers
            // when the view is torn down.
            it.lifecycleOwner = this@EntryContactsFragment.viewLifecycleOwner
            it.contacts = ContactsModel()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun attachActivity(activity: BaseActivity) {
        // Before onCreateView or after onDestroyView the binding is null, so null is passed as the
        // toolbar.
        activity.setSupportActionBar(binding?.toolbar)
    }

}
