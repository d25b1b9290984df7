package solrenix

import androidx.fragment.app.Fragment
import app.solrenix.FragmentHolder

/**
 * The SolreNix (credit document signing) screens' module, which holds the screen's fragment:
 * SolreNixFragment, SolreNixSmsFragment and SolreNixResultFragment create it (as SolreNixModule)
 * and hand it to the provider switches; SecondarySwitchProvider resolves the signing view model in
 * the navigation graph of this fragment, and its ArgsLoader reads the screen's arguments from it,
 * as from a [FragmentHolder]; ServiceFactory case 10 and IndexedFactory case 11 take it as
 * [SolreNixFragmentHolder] and app.cart.CartFragmentHolder. Written from those callers.
 */
class SolreNixHost(fragment: Fragment) : FragmentHolder(fragment), SolreNixFragmentHolder, app.cart.CartFragmentHolder
