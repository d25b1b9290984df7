package app.di.modules

import androidx.fragment.app.Fragment

/**
 * A screen module that holds its fragment: app.biometrics.view.ArgumentSupplier
 * (case 10) reads the activity whose shared SessionViewModel gives the error channel from the fragment.
 */
class ModuleFragmentHolder(@JvmField val fragment: Fragment)
