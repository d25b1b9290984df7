/*
 * Serializable sealed hierarchy of the section kinds a document group can hold. Sections can nest
 * groups through items, so a document forms a tree of groups and sections.
 */
package app.solrenix.viewmodel

import java.io.Serializable
import money.Money

sealed class DocumentSection(val items: List<DocumentGroup>?) : Serializable {
    /**
     * Document lists and every flag section pass emptyList(), so their items is never null.
     * ValueSection and AmountSection pass their own list, which may be null.
     */
    class DocumentListSection(val title: String?, val documents: List<DocumentRef>?) : DocumentSection(emptyList())
    class ValueSection(items: List<DocumentGroup>?, val key: String?, val text: String) : DocumentSection(items)

    /**
     * checked holds the flag state that all four flag variants share.
     */
    sealed class FlagSection(val checked: Boolean) : DocumentSection(emptyList()) {
        class FlagAmountSection(checked: Boolean, val amount: Money?) : FlagSection(checked)
        class TextFlagSection(val text: String?, checked: Boolean) : FlagSection(checked)
        class TripleTextFlagSection(val primary: String?, val secondary: String?, val hint: String?,
                                    checked: Boolean) : FlagSection(checked)
        // items is accepted but not stored
        class TitledFlagSection(val title: String, checked: Boolean, items: List<DocumentGroup>?,
                                val expanded: Boolean) : FlagSection(checked)
    }
    class AmountSection(val label: String?, items:  List<DocumentGroup>?, val amount: Money?) : DocumentSection(items)
}
