package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands the fragment results posted under [requestKey] to [listener] (the fragment result API). */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
