package app.solrenix.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.solrenix.model.SolreNixDocumentHolder
import app.ui2.Amount
import app.ui3.InputField
import app.ui3.RecyclerSection
import app.ui3.TitleHolder
import app.ui3.TitledLiveValue
import app.ui3.ValuePair
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.solrenix.viewmodel.ScreenItem

/**
 * Maps each screen item into the holder its registered layout binds, with one registered layout
 * per item kind.
 */
class DocSignCellAdapter(
    items: List<ScreenItem>,
    val lifecycleOwner: LifecycleOwner,
    val documentClickListener: (SolreNixDocumentHolder) -> Unit
) : Amount<ScreenItem>(
    18, // data binding variable id of the item
    lifecycleOwner,
    items
) {
    override fun mapItem(itemContext: Context, item: ScreenItem): Any {
        return when (item) {
            is ScreenItem.TitleItem -> TitleHolder(item.title)
            is ScreenItem.ActionItem -> ValuePair(item.value.key, item.value.value)
            is ScreenItem.ErrorItem -> ValuePair(item.cell.label, item.cell.value.formattedFullCurrencyString())
            is ScreenItem.ItemListItem -> {
                // A nested adapter is built on every mapping, sharing the outer lifecycle owner
                // and document listener.
                val adapter = DocSignAdapter(item.items, lifecycleOwner, documentClickListener)
                RecyclerSection(
                    item.header.label,
                    adapter = adapter
                )
            }
            is ScreenItem.TextItem -> InputField(item.value, item.section.primary, hint = item.section.hint)
            is ScreenItem.ToggleItem -> TitledLiveValue(item.section.primary, item.checked)

            // HeaderItem and SubtitleItem have no registered layout and throw if they reach this
            // adapter, so the item list must exclude them.
            ScreenItem.HeaderItem, is ScreenItem.SubtitleItem -> throw NotImplementedError()
        }
    }

    init {
        registerType(
            ScreenItem.TitleItem::class.java,
            R.layout.credit_doc_sign_cell_section_title,
            null
        )
        registerType(
            ScreenItem.ActionItem::class.java,
            R.layout.credit_doc_sign_cell_title_value,
            null
        )
        // ErrorItem shares the title-value layout with ActionItem, since both map to ValuePair.
        registerType(
            ScreenItem.ErrorItem::class.java,
            R.layout.credit_doc_sign_cell_title_value,
            null
        )
        registerType(
            ScreenItem.ItemListItem::class.java,
            R.layout.credit_doc_sign_cell_document_list,
            null
        )
        registerType(
            ScreenItem.TextItem::class.java,
            R.layout.credit_doc_sign_cell_email_input,
            null
        )
        registerType(
            ScreenItem.ToggleItem::class.java,
            R.layout.credit_doc_sign_cell_checkbox,
            null
        )
    }
}
