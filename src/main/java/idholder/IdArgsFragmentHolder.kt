package idholder

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment, written from its caller: FragmentArgumentProvider's default Integer binding reads the IdArgs id from the fragment's arguments (0 when there are none).
 */
class IdArgsFragmentHolder(@JvmField val fragment: Fragment)
