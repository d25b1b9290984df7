/*
 * Turns view-model commands into Android actions for the add-card dialog. A scan request asks for
 * the camera permission, then starts the card scanner and posts the card it returns to commands. A
 * close request hands the card back as a fragment result and dismisses the dialog. Both launchers
 * are registered in the constructor, so the router must be built before the fragment starts.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import app.utils.toBundle
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import app.livedata.SingleObserverLiveData
import app.results.setFragmentResult

internal class AddCardDialogRouter(val fragment: DialogFragment) {

    /**
     * Filled only by the scan callback below, and only when the scanner returns a card.
     */
    val commands = SingleObserverLiveData<ScanResult>()

    private val permissionLauncher: ActivityResultLauncher<String> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
        { isGranted ->
            if (isGranted) {
                // This runs only after the user grants the camera permission; a denial does
                // nothing. scanLauncher is declared below, but it is set by the time this callback
                // fires.
                scanLauncher.launch(Intent(fragment.requireContext(), CardIOActivity::class.java))
            }
        }
    )

    val scanLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        { result ->
            val card = result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            // A cancelled scan, or a result without the extra, yields null and emits nothing.
            card?.let { commands.value = ScanResult.ScannedCard(it) }
        }
    )

    val commandHandler: (AddCardDialogViewModel.AddCardDialogCommand) -> Unit = {
        when (it) {
            AddCardDialogViewModel.AddCardDialogCommand.ScanCardCommand -> {
                permissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
            is AddCardDialogViewModel.AddCardDialogCommand.CloseWithCard -> {
                // The receiving side must listen on this fixed key. The result is set before the
                // dialog is dismissed.
                setFragmentResult(it.card.toBundle(), fragment, "ADD_CARD_REQUEST_KEY")
                fragment.dismiss()
            }
        }
    }
}
