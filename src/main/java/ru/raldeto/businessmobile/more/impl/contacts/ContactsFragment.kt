/*
 * Builds the contacts screen from its data-binding layout. It ties the binding to the view
 * lifecycle and gives the layout a listener that can reach this fragment. It also wires toolbar
 * navigation and reports the screen to analytics.
 */
package ru.raldeto.businessmobile.more.impl.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.ViewUtils
import app.binding2.ContactsFragmentBinding
import com.idamobile.android.RaldeTo.R
import listeners.ToolbarNavigationListener

class ContactsFragment : Fragment() {

  companion object {

    const val DEFAULT_FLAG = 0
  }

  /**
   * Inner class, so each instance is bound to the fragment that created it.
   */
  inner class ContactsListener {

    /** The screen the listener belongs to; the dial intent starts from it. */
    val fragment: Fragment get() = this@ContactsFragment
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    val binding = ContactsFragmentBinding.inflate(inflater, container, false)

    // The view's lifecycle rather than the fragment's, so binding observers stop when the view is
    // destroyed even if the fragment lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.handlers = ContactsListener()

    binding.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(9, this))

    ViewUtils.trackScreen(this, R.string.appmetrica_screen_contacts)

    return binding.root
  }

}
