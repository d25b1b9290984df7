/*
 * Pushes every edit of the paired text field to the seek bar through syncWithEditText in
 * onTextChanged; the other two watcher callbacks do nothing.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar

class PairedSeekBarTextWatcher(val pairedSeekBar: IntPairedSeekBar) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        pairedSeekBar.syncWithEditText()
    }
}
