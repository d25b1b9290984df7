package solrenix

import androidx.fragment.app.Fragment

/**
 * The SolreNix (credit document signing) screens' module, which holds the screen's fragment:
 * SolreNixFragment, SolreNixSmsFragment and SolreNixResultFragment create it (as SolreNixModule)
 * and hand it to the provider switches; SecondarySwitchProvider resolves the signing view model in
 * the navigation graph of this fragment. Written from those callers.
 */
class SolreNixHost(@JvmField val fragment: Fragment)
