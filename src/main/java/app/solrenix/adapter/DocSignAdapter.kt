/*
 * Lists document holders. prepareItem maps each holder to a section item carrying its name,
 * subtitle and loading state. It also attaches a click action that passes the holder to
 * clickListener.
 */
package app.solrenix.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.solrenix.model.SolreNixDocumentHolder
import app.ui2.Amount
import app.ui3.RecyclerSection
import com.idamobile.android.RaldeTo.R
import java.util.ArrayList

class DocSignAdapter(
    items: ArrayList<SolreNixDocumentHolder>,
    lifecycleOwner: LifecycleOwner,
    val clickListener: (SolreNixDocumentHolder) -> Unit
) : Amount<SolreNixDocumentHolder>(
    18, // data binding variable id of the item
    lifecycleOwner,
    items
) {
    override fun prepareItem(itemContext: Context?, item: Any): Any? {
        // The cast throws ClassCastException if anything but a SolreNixDocumentHolder reaches this
        // adapter.
        item as SolreNixDocumentHolder
        return RecyclerSection.SectionItem(
            item.document.name,
            item.document.subtitle,
            loading = item.loadingState,
            action = DocSignItemClickAction(this, item)
        )
    }

    init {
        registerLayout(
            SolreNixDocumentHolder::class.java,
            R.layout.credit_doc_sign_doclist_item,
            null
        )
    }
}
