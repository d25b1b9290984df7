package support

import androidx.fragment.app.Fragment

/** The approved credit wizard's module: the holder of the wizard fragment its graph is built for. */
class ViewUtils(val fragment: Fragment)
