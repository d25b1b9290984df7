/*
 * Shows the fragment's clear-phone button while the watched text is non-empty and hides it
 * otherwise; only afterTextChanged acts.
 */
package sbp.main

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

internal class ClearButtonWatcher(
    private val fragment: SbpMainFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text hides the button; INVISIBLE keeps its layout space.
        val visible = if (s != null && s.length != 0) View.VISIBLE else View.INVISIBLE
        // Without a binding, nothing is updated.
        fragment.binding?.clearPhoneButton?.visibility = visible
    }
}
