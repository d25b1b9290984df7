/*
 * Shows the back button while the watched text is non-empty, and hides it when the text is null or
 * empty.
 */
package app.minerel.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

class SearchTextWatcher(private val fragment: MinerelMainFragment): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(search: Editable?) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        fragment.binding?.backButton?.visibility =
            if (search.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
