package app.provider2

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.pinlogin.ArgumentProvider reads the screen's arguments from the fragment.
 */
class ProviderFragmentHolder(@JvmField val fragment: Fragment)
