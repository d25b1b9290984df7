/*
 * Replaces every occurrence of each map key in a string with that key's spannable value. Keys are
 * applied one after another in insertion order, so later keys also match text produced by earlier
 * replacements.
 */
package app.text.spans

import android.text.SpannableString
import android.text.SpannableStringBuilder

object SpannableUtils {
    fun String.replaceSpans(
        spans: LinkedHashMap<String, SpannableString>
    ): SpannableStringBuilder = spans.entries.fold(SpannableStringBuilder().append(this)) { acc, (find, replace) ->
        val temp = SpannableStringBuilder()
        // Matches never overlap because the search resumes past the whole key. An empty key
        // matches at every index, so the step of at least 1 and the break below turn "ab" with key
        // "" and value X into XaXbX.
        val findLength = find.length.takeIf { it >= 1 } ?: 1
        var startIdx = 0
        var idx = acc.indexOf(find, startIndex = startIdx)
        if (idx < 0) return@fold acc
        while (idx >= 0) {
            temp.append(acc, startIdx, idx)
            temp.append(replace)
            startIdx = idx + find.length
            if(idx >= acc.length) break
            idx = acc.indexOf(find, startIndex = idx + findLength)
        }
        temp.append(acc, startIdx, acc.length)

        return@fold temp
    }
}
