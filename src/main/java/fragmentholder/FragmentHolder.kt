/*
 * Wraps one Fragment in a holder that exposes it as a read-only property.
 */
package fragmentholder

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment)
