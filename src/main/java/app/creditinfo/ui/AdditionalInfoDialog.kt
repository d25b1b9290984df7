/*
 * Shows a titled hint in a bottom sheet. The caller sets the title, text and request key as
 * properties before showing it. onCreate restores any of the three strings found in a saved bundle
 * and applies the dialog style, and onSaveInstanceState writes back only those already assigned,
 * so the values survive recreation. onCreateView wraps title and text in HintData for the
 * data-binding layout. onCreateDialog keeps outside touches from closing the sheet and installs a
 * show listener on the bottom sheet dialog.
 */
package app.creditinfo.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.credit.binding.ResultBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import java.io.Serializable

class AdditionalInfoDialog : BottomSheetDialogFragment() {

    /**
     * Binding model for the layout; it also exposes the owning dialog so the layout can reach it
     * through the bound item.
     */
    inner class HintData(@JvmField val title: String, @JvmField val text: String) {
        @JvmField
        val dialog: AdditionalInfoDialog = this@AdditionalInfoDialog
    }

    sealed class Arguments : Serializable {
        object Empty : Arguments()
    }

    lateinit var hintTitle: String
    lateinit var hintText: String

    // Assigned by the caller, not read by the dialog itself
    lateinit var requestKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is restored only when present, so a fresh start keeps whatever the caller
        // assigned before show.
        savedInstanceState?.getString("hintTitle")?.let { hintTitle = it }
        savedInstanceState?.getString("hintText")?.let { hintText = it }
        savedInstanceState?.getString("requestKey")?.let { requestKey = it }
        setStyle(STYLE_NORMAL, R.style.InfoFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guards avoid reading an unassigned lateinit, which would throw
        // UninitializedPropertyAccessException.
        if (::hintTitle.isInitialized) outState.putString("hintTitle", hintTitle)
        if (::hintText.isInitialized) outState.putString("hintText", hintText)
        if (::requestKey.isInitialized) outState.putString("requestKey", requestKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ResultBindingBase.inflate(inflater, container, false)
        // Both hint fields must be assigned by now, either by the caller or from saved state;
        // otherwise this read throws.
        val hintData = HintData(
            hintTitle,
            hintText
        )
        binding.setResult(hintData)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // The cast holds because the BottomSheetDialogFragment base creates a BottomSheetDialog.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    companion object
}
