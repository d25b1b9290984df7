package h70

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment, written from its caller: app.biometrics.view.ArgumentSupplier
 * (case 13) reads the deposit info screen's arguments (its type id) from the fragment.
 */
class DepositInfoFragmentHolder(@JvmField val fragment: Fragment)
