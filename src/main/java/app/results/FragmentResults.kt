package app.results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Hands [result] back under [requestKey] to whoever listens on the fragment's parent manager, as
 * fragment-ktx's `Fragment.setFragmentResult` does; the arguments come in the order the callers
 * pass them.
 */
fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
    fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}
