/*
 * Pairs a header source with the ordered cells shown beneath it.
 */
package ui.drarotia

import app.binding8.BaseItem
import app.binding8.DocumentHeaderSource

class ScreenContent (
    val header: DocumentHeaderSource,
    val cells: List<BaseItem>
)
