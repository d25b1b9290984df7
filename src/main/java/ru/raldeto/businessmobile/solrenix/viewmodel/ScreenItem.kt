/*
 * Row models for the document-list screen, each built from one DocumentSection. Rows with
 * changeable values copy them into a MutableLiveData when built, so later edits live in the row
 * and not in the section.
 */
package ru.raldeto.businessmobile.solrenix.viewmodel

import androidx.lifecycle.MutableLiveData
import app.solrenix.viewmodel.DocumentSection
import app.solrenix.model.SolreNixDocumentHolder
import money.Money

sealed class ScreenItem {
    class HeaderItem(cell: DocumentSection.FlagSection.FlagAmountSection) : ScreenItem() {
        val amount = MutableLiveData<Money?>(cell.amount)
    }

    class SubtitleItem(cell: DocumentSection.FlagSection.TextFlagSection) : ScreenItem() {
        val text = MutableLiveData<String?>(cell.text)
    }

    class TextItem(val section: DocumentSection.FlagSection.TripleTextFlagSection) : ScreenItem() {
        /**
         * Also exposed as text; both names share this one object, so a write through either is
         * seen by both.
         */
        val secondary = MutableLiveData<String?>(section.secondary)

        /** The entered text (the email), as the view model reads it. */
        val text: MutableLiveData<String?>
            get() = secondary
    }

    class ErrorItem(val error: DocumentSection.AmountSection) : ScreenItem()

    class ItemListItem(val section: DocumentSection.DocumentListSection) : ScreenItem() {
        /**
         * Built once when the row is made; a null document list gives no holders.
         */
        val holders = section.documents.orEmpty().map { SolreNixDocumentHolder(document = it) }
    }

    class TitleItem(val title: String) : ScreenItem()

    class ToggleItem(val section: DocumentSection.FlagSection.TitledFlagSection) : ScreenItem() {
        /**
         * Also exposed as checkedState; both names share this one object.
         */
        val expanded = MutableLiveData<Boolean>(section.expanded)

        /** The toggle's state, as the view model reads it. */
        val checkedState: MutableLiveData<Boolean>
            get() = expanded
    }

    class ActionItem(val section: DocumentSection.ValueSection) : ScreenItem()
}
