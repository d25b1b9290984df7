package app.binding8

import app.questions.model.ResultBase
import ui.drarotia.CellItem

/**
 * The header row above a document screen's cells: the result it shows and the screen that can be
 * asked to reload. Its row's layout is its kind's (the legacy form headers: the modal header for
 * an empty result, the standard one for a section's title, the large one with a subtitle and an
 * image), bound as variable 18 as the header bindings take it.
 */
abstract class DocumentHeaderSource(
    private val header: ResultBase,
    @JvmField val client: CellItem
) : app.ui2.RangeSource {

    override val min: Int?
        get() = when (this) {
            is HeaderViewModel -> com.idamobile.android.RaldeTo.R.layout.meta_screen_legacy_header_modal
            is TitledHeaderViewModel -> com.idamobile.android.RaldeTo.R.layout.meta_screen_legacy_header_standard
            else -> com.idamobile.android.RaldeTo.R.layout.meta_screen_legacy_header_large
        }

    override val max: Int? get() = 18

    open fun getHeader(): ResultBase = header
}
