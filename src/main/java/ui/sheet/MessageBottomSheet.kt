/*
 * Bottom sheet dialog whose content comes from its arguments bundle: message text, alignment,
 * input visibility, an optional Serializable callback given the input field, and button actions.
 * onCreateView inflates the layout, binds a SheetState built from those arguments, then hands the
 * EditText to the callback when one is present. SheetState inflates one button view per action,
 * and each ButtonItem exposes its label and the enclosing sheet.
 */
package ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.EditTextBinding
import app.databinding.SingleButtonBinding
import app.livedata.observeDirect
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

class MessageBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<EditTextBinding>(inflater, R.layout.dialog_bottom_sheet_message, container, false)
        // SheetState reads requireArguments, so arguments must be set before this runs or it
        // throws IllegalStateException.
        binding.model = SheetState()
        (requireArguments().getSerializable("onInput") as? (EditText) -> Unit)
            ?.invoke(binding.input)
        return binding.root
    }

    inner class SheetState {
        /**
         * getString gives null when the key is absent; the booleans below default to false.
         */
        val message = requireArguments().getString("message")
        val centerAligned = requireArguments().getBoolean("centerAligned")
        val showInput = requireArguments().getBoolean("showInput")
        val result = MutableLiveData<String>()
        /**
         * A missing or non-array actions value yields one button labeled Ok; each button view is
         * inflated with no parent.
         */
        val buttonViews = (requireArguments().getSerializable("actions") as? Array<ButtonAction>
            ?: arrayOf(ButtonAction("Ok", ButtonKind.Ok)))
            .map { action ->
                DataBindingUtil
                    .inflate<SingleButtonBinding>(layoutInflater, R.layout.dialog_bottom_sheet_message_button, null, false)
                    .also { it.model = ButtonItem(action) }
                    .root
            }
            .toList()

        init {
            // The entered text is observed without any further handling.
            this@MessageBottomSheet.observeDirect(result) { }
        }
    }

    /**
     * Serializable so an array of actions can travel inside the arguments bundle.
     */
    class ButtonAction(val label: String, val payload: Serializable?) : Serializable

    inner class ButtonItem(val action: ButtonAction) {
        val label = action.label
        val sheet: BottomSheetDialogFragment get() = this@MessageBottomSheet
    }

    enum class ButtonKind {
        Ok
    }

    companion object {
        const val NO_ID = 0
    }
}
