/*
 * Holds one Fragment reference, read through its fragment property.
 */
package app.fragment.holder

import androidx.fragment.app.Fragment

internal class FragmentHolder(val fragment: Fragment)
