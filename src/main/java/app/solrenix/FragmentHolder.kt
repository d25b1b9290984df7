package app.solrenix

import androidx.fragment.app.Fragment

/**
 * Gives code that needs a fragment a plain Fragment reference.
 */
class FragmentHolder internal constructor(val fragment: Fragment)
