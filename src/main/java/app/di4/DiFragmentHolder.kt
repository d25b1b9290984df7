package app.di4

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: FragmentArgumentProvider case 10 reads the screen's Counter from the fragment's arguments.
 */
class DiFragmentHolder(@JvmField val fragment: Fragment)
