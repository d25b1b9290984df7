/*
 * This fragment shows the inquiries history tab. It reports its screen name once when it is
 * created and inflates a button bar binding tied to the view's lifecycle.
 */
package app.inquiries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.idamobile.android.RaldeTo.R

import app.databinding6.ButtonBarBinding
import app.view.ViewUtils

class InquiriesHistoryFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is reported in onCreate, so it is reported once per fragment instance, not
        // each time the view is rebuilt.
        val screenName = getString(R.string.appmetrica_screen_inquiries_base_tab_history)
        ViewUtils.reportScreen(this, screenName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is not attached to the container, because the fragment manager adds the
        // returned root itself.
        val binding = ButtonBarBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Bound observers follow the view's lifecycle, so they stop when the view is destroyed
            // even if the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            bindViewModel()
        }
        return binding.root
    }

    inner class BindingModel
}
