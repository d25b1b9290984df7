/*
 * Shows one text block in a bottom sheet, with its links clickable. The caller sets the text on
 * the field before the view is created, and the saved-instance bundle carries it across
 * recreation.
 */
package app.ui2

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R

class InfoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be set before onCreateView runs, unless it is restored from saved state. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var descriptionText: CharSequence

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.InfoFragment)
        savedInstanceState?.getCharSequence("descriptionText")?.let { descriptionText = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Text is saved only once it has been set, because reading an unset lateinit would throw.
        if (::descriptionText.isInitialized) outState.putCharSequence("descriptionText", descriptionText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: TitleBinding = TitleBinding.inflate(
            inflater,
            container,
            false
        )
        // LinkMovementMethod lets link spans in the text react to taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.text = descriptionText
        return binding.root
    }
}
