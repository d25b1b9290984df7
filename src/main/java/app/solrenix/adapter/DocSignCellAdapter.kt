/*
 * Turns a list of ScreenItem variants into cell models, and each handled variant has a layout
 * registered in init. A document list item gets its own nested DocSignAdapter, which receives
 * documentClickListener, so a tap in the inner list reaches whoever built this adapter.
 */
package app.solrenix.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.solrenix.model.SolreNixDocumentHolder
import app.ui2.Amount
import app.ui3.RecyclerSection
import app.ui3.TitleHolder
import app.ui3.TitledLiveValue
import app.ui3.ValueField
import app.ui3.ValuePair
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.solrenix.viewmodel.ScreenItem

class DocSignCellAdapter(
    items: List<ScreenItem>,
    lifecycleOwner: LifecycleOwner,
    val documentClickListener: (SolreNixDocumentHolder) -> Unit
) : Amount<ScreenItem>(
    18, // data binding variable id of the item
    lifecycleOwner,
    items
) {
    override fun prepareItem(itemContext: Context?, item: Any): Any? {
        item as ScreenItem
        // ActionItem and ErrorItem both become ValuePair, and an error with a null amount shows an
        // empty value. HeaderItem and SubtitleItem throw NotImplementedError and have no
        // registered layout, so they must not reach this adapter.
        return when (item) {
            is ScreenItem.TitleItem -> TitleHolder(item.title)
            is ScreenItem.ActionItem -> ValuePair(item.section.key, item.section.text)
            is ScreenItem.ErrorItem -> ValuePair(item.error.label, item.error.amount?.asFormattedFullCurrencyString().orEmpty())
            is ScreenItem.ItemListItem -> {
                // lifecycleOwner!! throws if the base class holds none. A new inner adapter is
                // built on each call, over a copy of the holders list.
                val adapter = DocSignAdapter(ArrayList(item.holders), lifecycleOwner!!, documentClickListener)
                RecyclerSection(
                    item.section.title,
                    adapter = adapter
                )
            }
            is ScreenItem.TextItem -> ValueField(item.secondary, item.section.primary, extraValue = item.section.hint)
            is ScreenItem.ToggleItem -> TitledLiveValue(item.section.title, item.expanded)

            is ScreenItem.HeaderItem, is ScreenItem.SubtitleItem -> throw NotImplementedError()
        }
    }

    init {
        registerLayout(
            ScreenItem.TitleItem::class.java,
            R.layout.credit_doc_sign_cell_section_title,
            null
        )
        // ActionItem and ErrorItem share one title-value layout, matching both being mapped to
        // ValuePair.
        registerLayout(
            ScreenItem.ActionItem::class.java,
            R.layout.credit_doc_sign_cell_title_value,
            null
        )
        registerLayout(
            ScreenItem.ErrorItem::class.java,
            R.layout.credit_doc_sign_cell_title_value,
            null
        )
        registerLayout(
            ScreenItem.ItemListItem::class.java,
            R.layout.credit_doc_sign_cell_document_list,
            null
        )
        registerLayout(
            ScreenItem.TextItem::class.java,
            R.layout.credit_doc_sign_cell_email_input,
            null
        )
        registerLayout(
            ScreenItem.ToggleItem::class.java,
            R.layout.credit_doc_sign_cell_checkbox,
            null
        )
    }
}
