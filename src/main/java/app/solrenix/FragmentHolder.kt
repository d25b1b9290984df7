/*
 * An open wrapper that exposes one Fragment as a Java field, for subclasses.
 */
package app.solrenix

import androidx.fragment.app.Fragment

open class FragmentHolder internal constructor(@JvmField val fragment: Fragment)
