package app.provider

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.biometrics.view.ArgumentSupplier reads the screen's arguments from the fragment.
 */
class ProviderFragmentHolder(@JvmField val fragment: Fragment)
