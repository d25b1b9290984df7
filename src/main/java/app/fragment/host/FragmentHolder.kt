/*
 * Wraps one Fragment reference, which JvmField exposes as a plain Java field.
 */
package app.fragment.host

import androidx.fragment.app.Fragment

class FragmentHolder(@JvmField val fragment: Fragment)
