package results

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens, while this fragment is started, for the result that another screen hands back under
 * [requestKey] on the same fragment manager (app.results.setFragmentResult sets it on the parent
 * manager, where the screens of one navigation host meet).
 */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}
