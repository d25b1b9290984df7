package navigation

import android.view.View
import app.ui.Lockable
import androidx.fragment.app.Fragment

/**
 * A screen toolbar's navigation button: it does what the screen's back does (a Lockable screen
 * handles it itself, as the biometrics check navigates up).
 */
class ToolbarClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment is Lockable) {
            fragment.isLocked()
        } else {
            fragment.requireActivity().onBackPressed()
        }
    }
}
