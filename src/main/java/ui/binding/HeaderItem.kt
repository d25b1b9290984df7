/*
 * Header cell view model that narrows header to TextSection, exposes its text as title, and passes
 * text2 to the resolver once, during construction.
 */
package ui.binding

import app.cells.TextSection
import app.creditrequest.firstform.CreditRequestLoadingView
import app.livedata.ScreenDensityResolver

class HeaderItem(
    val headerData: TextSection,
    client: CreditRequestLoadingView,
    urlTemplateProcessor: ScreenDensityResolver
) : AbstractItem(headerData, client) {
    override val header: TextSection
        get() = headerData

    val title = headerData.text

    init {
        urlTemplateProcessor.resolveTemplate(headerData.text2)
    }
}
