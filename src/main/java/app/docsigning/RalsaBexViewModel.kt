/*
 * Read-only view model contract: four LiveData properties and getDocumentInfo expose screen, file,
 * dialog, status and event values, while four commands close the screen, start or retry signing,
 * and attach a file.
 */
package app.docsigning

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.melrozo.impl.document.view.DialogState
import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentFileState
import ru.raldeto.businessmobile.melrozo.impl.document.view.RalsaBexState
import ru.raldeto.businessmobile.melrozo.impl.document.view.SigningEvent
import ru.raldeto.businessmobile.melrozo.impl.document.view.SigningStatus
import java.io.File

/**
 * The document screen's view model as its fragment and bindings use it.
 */
interface RalsaBexViewModel {
    val state: LiveData<RalsaBexState>

    val signingStatus: LiveData<DocumentFileState>

    val signingResult: LiveData<DialogState>

    val errorMessage: LiveData<SigningStatus>

    fun getDocumentInfo(): LiveData<SigningEvent>

    fun closeScreen()

    fun startSigning()

    fun retrySigning()

    /**
     * fileName may be null; the file and docId may not.
     */
    fun attachFile(file: File, docId: String, fileName: String?)
}
