package fragmentresults

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/**
 * Listens, for as long as [fragment] lives, to the results other screens of its navigation host
 * deliver under [attribute] (as the dictionary and suggestion screens do).
 */
fun setResultListener(fragment: Fragment, attribute: String, listener: (String, Bundle) -> Unit) =
    fragment.setFragmentResultListener(attribute, listener)
