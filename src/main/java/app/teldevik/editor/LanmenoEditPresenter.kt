package app.teldevik.editor

import app.teldevik.document.DriverDocument
import action.ActionGateway
import penalties.data.DocumentType
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the document being edited; documentType and documentNumber start null until set.
 */
class LanmenoEditPresenter(
        @JvmField val view: LanmenoEditDocumentView,
        interactor: ActionGateway?) {

    /** The editor screen, as the presenter's callbacks read it. */
    val lanmenoEditDocumentView: LanmenoEditDocumentView get() = view

    @JvmField val interactor: ActionGateway? = interactor
    var documentType: DocumentType? = null
    var documentNumber: String? = null
    @JvmField val stateHolder: CompositeDisposable = CompositeDisposable()

    /** The number mask of the document's type (the editor sets it; none for an unmasked number). */
    @JvmField var mask: String? = null

    /** The document the editor shows, handed in by LanmenoEditDocumentActivity (read and set there as a field). */
    lateinit var driverDocument: DriverDocument
}
