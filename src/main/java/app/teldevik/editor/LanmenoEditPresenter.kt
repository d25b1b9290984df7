package app.teldevik.editor

import action.ActionGateway
import action.ActionGatewayImpl
import penalties.data.DocumentType
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the document being edited; documentType and documentNumber start null until set.
 */
class LanmenoEditPresenter(
        val lanmenoEditDocumentView: LanmenoEditDocumentView,
        interactor: ActionGatewayImpl?) {

    @JvmField val interactor: ActionGateway? = interactor
    var documentType: DocumentType? = null
    var documentNumber: String? = null
    @JvmField val stateHolder: CompositeDisposable = CompositeDisposable()
}
