package app.binding8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.questions.model.DocumentInfo
import app.questions.model.DocumentListData
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.core.Completable
import ui.drarotia.DocumentHost

/**
 * A read-only list of the upload form's documents (meta_screen_legacy_cell_doclist): the title
 * above it and one row per document (meta_screen_legacy_doclist_item), each opening its document
 * through the host. The upload form's counterpart of the credit request's
 * ui.binding.DocumentListViewModel.
 */
class DocumentListViewModel(
    data: DocumentListData,
    client: DocumentHost
) : BaseItem(data.owner) {

    /** Shown above the list only when not null. */
    @JvmField
    val title: String? = data.title

    @JvmField
    val items: ArrayList<DocumentItem> = arrayListOf()

    /** The rows' adapter while a view is bound; null otherwise. */
    @JvmField
    val itemsState = MutableLiveData<Amount<DocumentItem>>()

    init {
        for (doc in data.documents) {
            items.add(DocumentItem(doc, client::submitDocument))
        }
    }

    override fun observe(owner: LifecycleOwner) {
        // 18 is the item variable id that meta_screen_legacy_doclist_item's binding takes.
        val adapter = Amount<DocumentItem>(18, owner, items)
        adapter.registerLayout(DocumentItem::class.java, R.layout.meta_screen_legacy_doclist_item, null)
        itemsState.value = adapter
    }

    override fun unobserve(owner: LifecycleOwner) {
        itemsState.value = null
    }

    /** One document row; a tap runs [openDocument] while [loading] shows the progress. */
    class DocumentItem(
        @JvmField val document: DocumentInfo,
        @JvmField val openDocument: ((DocumentInfo) -> Completable)?
    ) {
        @JvmField
        val clickable: Boolean = true

        @JvmField
        val title: String? = document.name

        @JvmField
        val subtitle: String? = document.id

        /** Starts with no value; the row's error and completion callbacks set it to false. */
        @JvmField
        val loading = MutableLiveData<Boolean>()
    }
}
