/*
 * Holds a single Fragment reference, exposed read-only.
 */
package googlepay.addtowallet.di

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment)
