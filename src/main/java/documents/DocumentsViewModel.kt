package documents

import androidx.lifecycle.LiveData
import entities.Document
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.State

/**
 * The driver documents screen: the list state and the user's actions on it.
 */
internal interface DocumentsViewModel {
    val state: LiveData<State>

    fun onBackClicked()

    fun openDocument(type: Document.Type)

    fun onDocumentClick(position: Int)
}
