package app.provider3

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: ProvidersFactory case 12 reads the screen's PointsTier from the fragment's arguments.
 */
class ProviderFragmentHolder(@JvmField val fragment: Fragment)
