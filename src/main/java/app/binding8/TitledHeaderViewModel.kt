/*
 * A section header item. It reports the section field itself as its header and exposes the
 * section's message as the title.
 */
package app.binding8

import ui.drarotia.CellItem
import app.questions.model.ResultBase
import app.questions.model.SectionFormField

class TitledHeaderViewModel(
    val header5: SectionFormField,
    client: CellItem
) : DocumentHeaderSource(header5, client) {

    override fun getHeader(): ResultBase = header5
    val title = header5.message
}
