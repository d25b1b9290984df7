/*
 * Holds a reference to a single androidx Fragment.
 */
package app.fragmentargs

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment)
