package documents

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import entities.Document
import app.teldevik.document.DriverDocument
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity

/**
 * Carries out the driver documents list's navigation ([DocumentsCommand]) for its [activity]:
 * opens the document editor for a new document of a type or for a listed document, and leaves the
 * screen. An edit that comes back changed (RESULT_OK) has the list loaded again through
 * [documentsLifecycle], which also marks it refreshed for the caller; the list's end releases it.
 */
class DocumentsCoordinator(private val activity: FragmentActivity) {

    var documentsLifecycle: DocumentsLifecycle? = null

    private val editLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            documentsLifecycle?.onFirstShown()
        }
    }

    fun handle(command: DocumentsCommand) {
        when (command) {
            is BackCommand -> {
                // The caller reloads its penalties when the documents were refreshed.
                activity.setResult(if (command.refreshed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                documentsLifecycle?.release()
                activity.finish()
            }
            is OpenTypeCommand -> openEditor(DriverDocument(null, null, null, command.type.toDriverType()))
            is OpenDocumentCommand -> openEditor(
                DriverDocument(null, null, command.document.number, command.document.type?.toDriverType())
            )
        }
    }

    private fun openEditor(document: DriverDocument) {
        editLauncher.launch(
            Intent(activity, LanmenoEditDocumentActivity::class.java).putExtra("DOCUMENT_DATA", document)
        )
    }

    private fun Document.Type.toDriverType(): DriverDocument.DocumentType = when (this) {
        Document.Type.DriverLicenses -> DriverDocument.DocumentType.DRIVER_LICENSE
        Document.Type.VehicleRegistrationLicenses -> DriverDocument.DocumentType.CAR_REGISTRATION
        Document.Type.Uin -> DriverDocument.DocumentType.UIN
    }
}

/** Hands each of the documents view model's commands to the [coordinator]. */
class CommandObserver(private val coordinator: DocumentsCoordinator) : (DocumentsCommand) -> Unit {
    override fun invoke(command: DocumentsCommand) = coordinator.handle(command)
}
