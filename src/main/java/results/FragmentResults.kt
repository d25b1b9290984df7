package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * Hands a fragment's result to the listener registered under the request key (the fragment-ktx
 * setFragmentResult, which R8 outlined into one static helper for its callers: the saved cards
 * sheet's delete and rename clicks, the Elma dialog, the Sber payment form's option list).
 */
object FragmentResults {
    @JvmStatic
    fun send(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }

    /** The same, under the name the credit card request's dictionary screen calls. */
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) = send(result, fragment, requestKey)
}

/** The fragment-result helper under the name the dictionary screen imports it by. */
typealias Analytics = FragmentResults
