/*
 * Converts the deserialized remote sections and cells into the view model's DocumentGroup and
 * DocumentSection types. mapSection and mapCell call each other, so a section's cells and those
 * cells' nested sections are converted recursively to any depth. Null list entries and cells that
 * map to null are dropped, and missing lists become empty lists.
 */
package ru.raldeto.businessmobile.solrenix.dto

import app.solrenix.viewmodel.DocumentGroup
import app.solrenix.viewmodel.DocumentRef
import app.solrenix.viewmodel.DocumentSection

object DocSignMapper {

    /**
     * The parameter takes the remote DocumentSection by its full name because the simple name is
     * imported for the view model type.
     */
    fun mapSection(section: remote.DocumentSection) = DocumentGroup(
        title = section.title,
        items = section.cells?.mapNotNull { cell -> cell?.let { mapCell(it) } } ?: emptyList()
    )

    /**
     * Returns null only for UnknownCell. Each !! read throws NullPointerException when a cell
     * lacks its required payload, such as a text cell with no value. Such an exception aborts the
     * whole enclosing mapSection call. The required flag of the input and checkbox cells becomes
     * checked.
     */
    fun mapCell(cell: DocSignCell): DocumentSection? = when (cell) {
        is DocSignCell.TextCell -> DocumentSection.ValueSection(
            key = cell.title,
            items = cell.sections?.mapNotNull { section -> section?.let { mapSection(it) } } ?: emptyList(),
            text = cell.value!!
        )

        is DocSignCell.AmountCell -> DocumentSection.AmountSection(
            label = cell.title,
            items = cell.sections?.mapNotNull { section -> section?.let { mapSection(it) } } ?: emptyList(),
            amount = cell.value!!.toMoney()
        )

        is DocSignCell.DocumentsCell -> DocumentSection.DocumentListSection(
            title = cell.title,
            documents = cell.documents?.mapNotNull { dto ->
                dto?.let {
                    // Document type, id and name must be present; the file extension is optional
                    // and becomes the subtitle.
                    DocumentRef(
                        documentType = it.documentType!!,
                        id = it.id!!,
                        name = it.name!!,
                        subtitle = it.fileExtension
                    )
                }
            } ?: emptyList()
        )

        is DocSignCell.EmailInputCell -> DocumentSection.FlagSection.TripleTextFlagSection(
            primary = cell.title,
            secondary = cell.value!!.email,
            hint = cell.value!!.placeholder,
            checked = cell.required
        )

        is DocSignCell.TextInputCell -> DocumentSection.FlagSection.TextFlagSection(
            text = cell.value!!.text,
            checked = cell.required
        )

        is DocSignCell.AmountInputCell -> DocumentSection.FlagSection.FlagAmountSection(
            checked = cell.required,
            amount = cell.value
        )

        is DocSignCell.CheckboxCell -> DocumentSection.FlagSection.TitledFlagSection(
            title = cell.title!!,
            checked = cell.required,
            items = cell.sections?.mapNotNull { section -> section?.let { mapSection(it) } } ?: emptyList(),
            expanded = cell.value
        )

        is DocSignCell.UnknownCell -> null
    }
}
