/*
 * Shows a bottom sheet with a title and a description, which the caller sets on the public fields
 * before showing it. Both values are saved in onSaveInstanceState and restored in onCreate, so
 * they survive recreation, and the layout binds to an InfoSheetModel snapshot of them.
 */
package app.info.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import ui.binding.TwoTextBinding

class InfoBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var title: String
    lateinit var description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so nothing changes; a missing key leaves a
        // caller-set value untouched.
        savedInstanceState?.getString(KEY_TITLE)?.let { title = it }
        savedInstanceState?.getString(KEY_DESCRIPTION)?.let { description = it }
        setStyle(DEFAULT_INDEX, R.style.InfoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TwoTextBinding>(
            inflater,
            R.layout.meta_screen_bottom_sheet_dialog,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // InfoSheetModel copies both lateinit fields when it is built, so an unset title or
            // description throws here.
            setListener(InfoSheetModel())
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized guards let the state be saved without throwing even if a value was
        // never set.
        if (this::title.isInitialized) outState.putString(KEY_TITLE, title)
        if (this::description.isInitialized) outState.putString(KEY_DESCRIPTION, description)
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
    }

    inner class InfoSheetModel {
        @JvmField val title = this@InfoBottomSheetFragment.title
        @JvmField val description = this@InfoBottomSheetFragment.description
    }
}
