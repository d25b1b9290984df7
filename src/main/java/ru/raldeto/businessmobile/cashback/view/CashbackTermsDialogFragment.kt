/*
 * Shows an offer code's HTML in a bottom-sheet dialog's web view, with a close button that
 * dismisses it. If building the view throws, onCreateView returns null, and onResume then
 * dismisses the dialog, so a failure closes the sheet instead of leaving it empty.
 */
package ru.raldeto.businessmobile.cashback.view

import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cashback.ui.BottomSheetShowListener
import app.cashback.ui.OfferCode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cashback.databinding.CashbackTermsDialogBinding
import app.utils.unpack

class CashbackTermsDialogFragment : BottomSheetDialogFragment() {
    private val args by lazy { requireArguments().unpack<OfferCode>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = try {
        val binding = CashbackTermsDialogBinding.inflate(inflater, container, false)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The HTML is Base64-encoded and passed with the "base64" encoding flag; a null code
        // throws here, which ends in the null view.
        binding.webView
                .loadData(Base64.encodeToString(args.code!!.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")

        binding.root
    } catch (t: Throwable) {
        null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(0))
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (view == null) dismiss()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
