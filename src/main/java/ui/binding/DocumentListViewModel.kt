/*
 * Holds a section's documents as DocumentItem rows, each given the presenter's createDialog as its
 * open action. The row list is built once in the constructor. onAttach wraps the list in an Amount
 * tied to the lifecycle owner, registers the doclist item layout, and publishes it through
 * itemsLiveData. onDetach clears that value.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.DraroTiaDocument
import app.cells.SectionCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.core.Completable

class DocumentListViewModel(
    section: SectionCell,
    private val client: CreditRequestPresenter
) : BaseFieldViewModel(section.cellType) {

    @JvmField
    val key: String? = section.cellName

    val items: ArrayList<DocumentItem> = arrayListOf()
    @JvmField
    val itemsLiveData = MutableLiveData<Amount<DocumentItem>>()

    init {
        for (doc in section.children) {
            items.add(DocumentItem(doc, client::createDialog))
        }
    }

    override fun onAttach(owner: LifecycleOwner) {
        // 18 is the same variable id that AmountInputBinding accepts in setVariable.
        val items = Amount<DocumentItem>(18, owner, this.items)
        items.registerLayout(DocumentItem::class.java, R.layout.meta_screen_doclist_item, null)
        itemsLiveData.value = items

    }

    override fun onDetach(owner: LifecycleOwner) {
        itemsLiveData.value = null
    }

    /**
     * Each row starts enabled with its loading flag unset. The title and subtitle come from the
     * document's name and documentId.
     */
    class DocumentItem(val document: DraroTiaDocument, val openAction: (DraroTiaDocument) -> Completable) {
        @JvmField
        val enabled: Boolean = true
        @JvmField
        val title: String? = document.name
        @JvmField
        val subtitle: String? = document.documentId
        @JvmField
        val loading = MutableLiveData<Boolean>()
    }
}
