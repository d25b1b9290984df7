package screenclose

import androidx.fragment.app.Fragment

/**
 * The screen that an activity result closes, written from its caller: ResultDispatcher's default kind finishes the fragment's activity, whatever the result.
 */
class CloseOnResultHandler(@JvmField val fragment: Fragment)
