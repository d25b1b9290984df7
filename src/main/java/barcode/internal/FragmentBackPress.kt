package barcode.internal

import androidx.fragment.app.Fragment
import app.ui.Lockable

/**
 * Offers a back press to the fragments: a Lockable decides for itself and its children, any other
 * fragment passes it on to its children. True when one of them keeps it.
 */
fun List<Fragment>.dispatchBackPressed(): Boolean = any {
    if (it is Lockable) it.isLocked() else it.childFragmentManager.fragments.dispatchBackPressed()
}
