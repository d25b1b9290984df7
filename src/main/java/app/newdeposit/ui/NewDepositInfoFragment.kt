/*
 * Bottom sheet that shows a description through data binding. The caller assigns descriptionText
 * before the view is created. The text is saved and restored across recreation, and each view
 * creation binds a fresh InfoViewModel holding it.
 */
package app.newdeposit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.deposit.databinding.AbstractTitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R

class NewDepositInfoFragment : BottomSheetDialogFragment() {

    inner class InfoViewModel {
        /**
         * Copied when an InfoViewModel is constructed, so this throws if descriptionText was never
         * set. Later changes to descriptionText do not reach an existing model.
         */
        @JvmField val description = descriptionText
    }

    lateinit var descriptionText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the text only when saved state exists. On a first creation, the value the
        // caller assigned stays.
        savedInstanceState?.getString("descriptionText")?.let { descriptionText = it }
        setStyle(0, R.style.InfoFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids reading an unset lateinit property if the sheet is saved
        // before any text was assigned.
        if (::descriptionText.isInitialized) outState.putString("descriptionText", descriptionText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AbstractTitleBinding>(
            inflater, R.layout.fragment_new_deposit_info, container, false
        )
        // Binding observation follows the view's lifecycle, so it stops when the view is destroyed
        // even if the fragment remains.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(InfoViewModel())
        return binding.root
    }
}
