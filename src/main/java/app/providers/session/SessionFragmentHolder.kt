package app.providers.session

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.biometrics.view.ArgumentSupplier
 * (case 9) reads the screen's receiver arguments (app.torsafen.ReceiverTorsaFen) from the fragment.
 */
class SessionFragmentHolder(@JvmField val fragment: Fragment)
