package app.injection

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.pinlogin.ArgumentProvider (kind 14) reads
 * the SBP bank list's arguments from the fragment, which SbpBanksFragment builds it with.
 */
class InjectionFragmentHolder(@JvmField val fragment: Fragment)
