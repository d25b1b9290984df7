package app.deposit.closing

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.biometrics.view.ArgumentSupplier
 * (case 12) reads the deposit closing screen's arguments (app.deposit.DepositDetails) from the fragment.
 */
class DepositDetailsHolder(@JvmField val fragment: Fragment)
