package modules

import androidx.fragment.app.Fragment

/**
 * A screen's module in the hand-built graphs: it holds the screen, which owns the view model and
 * carries the arguments (the biometrics confirmation screen builds one over itself).
 */
class FragmentModule(val fragment: Fragment)
