/*
 * Turns screen-description DTOs into form model objects: mapHeader turns a header into a result or
 * null, and mapSection turns a section into an ItemGroup by mapping each cell to a form field with
 * a layout cell. A layout comes from the DTO's own designType first, then from the matching
 * ActionLabels value, then from a default. Sub-screen cells call mapHeader and mapSection again on
 * their nested header and sections, and pass the same actionLabels down, so the same fallbacks
 * apply at every depth. Cells and choices without an id get a fresh random UUID, so those ids
 * differ each time the same DTO is mapped.
 */
package app.screen.meta

import app.drarotia.dto.BlankScreenHeaderDto
import app.drarotia.dto.BooleanCellDto
import app.drarotia.dto.CheckboxCellDto
import app.drarotia.dto.CurrencyCellDto
import app.drarotia.dto.DateCellDto
import app.drarotia.dto.DocumentListCellDto
import app.drarotia.dto.EmailCellDto
import app.drarotia.dto.EmptyDraroTiaCellDto
import app.drarotia.dto.EmptyScreenHeaderDto
import app.drarotia.dto.FileAttachmentCellDto
import app.drarotia.dto.IntegerCellDto
import app.drarotia.dto.MultiChoiceCellDto
import app.drarotia.dto.PlainScreenHeaderDto
import app.drarotia.dto.ScreenHeaderDto
import app.drarotia.dto.ScreenHeaderWithBackgroundDto
import app.drarotia.dto.DraroTiaSectionDto
import app.drarotia.dto.SimpleTextCellDto
import app.drarotia.dto.SubScreenTextCellDto
import app.drarotia.dto.SubScreenValueCellDto
import app.drarotia.dto.TextInputCellDto
import app.drarotia.dto.TextWithPluralCellDto
import app.questions.model.AmountFormField
import app.questions.model.CheckboxFormField
import app.questions.model.CheckboxGroupFormField
import app.questions.model.DateFormField
import app.questions.model.DocumentInfo
import app.questions.model.DocumentListData
import app.questions.model.EditableFieldData
import app.questions.model.EditableTextFieldData
import app.questions.model.EmptyResult
import app.questions.model.FileUploadFormField
import app.questions.model.FormRule
import app.questions.model.IdentifiedItem
import app.questions.model.ItemGroup
import app.questions.model.LinkFormField
import app.questions.model.NumberFormField
import app.questions.model.NumberPickerFormField
import app.questions.model.ResultBase
import app.questions.model.SectionFormField
import app.questions.model.SectionListFormField
import app.questions.model.StaticTextFormField
import app.questions.model.TextFormField
import app.questions.model.ToggleFormField
import com.idamobile.android.RaldeTo.R
import money.CurrencyCode
import ui.drarotia.ActionLabels
import ui.drarotia.CheckableCell
import ui.drarotia.MessageCell
import java.util.UUID

/**
 * Returns UUID.randomUUID() as text, so each call gives a new random id. Here it fills in missing
 * ids, which therefore are not stable between two mappings of the same DTO.
 */
internal fun generateUuid(): String = UUID.randomUUID().toString()

/**
 * Returns null for an empty header, so a sub-screen cell with an empty header keeps a null header.
 * Every other header type becomes a result holding a MessageCell with its own layout, and the
 * background variant also carries the screen title, title and background URL.
 */
internal fun mapHeader(dto: ScreenHeaderDto): ResultBase? {
    // The when is an expression with no else branch, so a new ScreenHeaderDto subtype needs its
    // own branch here before this compiles.
    return when (dto) {
        is EmptyScreenHeaderDto -> null
        is PlainScreenHeaderDto -> EmptyResult(MessageCell(R.layout.meta_screen_legacy_header_modal))
        is BlankScreenHeaderDto -> SectionFormField(dto.screenTitle, MessageCell(R.layout.meta_screen_legacy_header_standard))
        is ScreenHeaderWithBackgroundDto -> LinkFormField(
            dto.screenTitle,
            dto.title,
            dto.backgroundUrl,
            MessageCell(R.layout.meta_screen_legacy_header_large)
        )
    }
}

/**
 * Builds one ItemGroup from a section title cell, the section title and the mapped cells. When
 * actionLabels is null, only each DTO's own designType can pick a non-default layout.
 */
internal fun mapSection(dto: DraroTiaSectionDto, actionLabels: ActionLabels?): ItemGroup {
    // The section's own designType wins over actionLabels.sectionType. For example, a null
    // designType with sectionType "Type2" gives the type2 title layout with false, while null or
    // an unrecognised value such as "Type9" falls back to type1 with true.
    val sectionType = dto.designType ?: actionLabels?.sectionType
    val sectionCell = when (sectionType) {
        "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_section_title_type1, true)
        "Type2" -> CheckableCell(R.layout.meta_screen_legacy_cell_section_title_type2, false)
        else -> CheckableCell(R.layout.meta_screen_legacy_cell_section_title_type1, true)
    }

    // A null cell list yields an empty item list, and mapNotNull drops both null entries and
    // EmptyDraroTiaCellDto, so three cells of which one is null and one empty give a single item,
    // in DTO order. In the branches below, the numeric cells take a step of 1 when none is given,
    // and the file attachment options turn "camera", "gallery" and "other" into rules and drop any
    // other string.
    val items: List<IdentifiedItem> = dto.cells?.mapNotNull { cell ->
        when (cell) {
            // Elements of cells may be null, so null needs its own branch for the when to cover
            // every case.
            null -> null
            is SimpleTextCellDto -> StaticTextFormField(
                cell.id ?: generateUuid(),
                cell.fieldName,
                cell.value
            )
            is SubScreenTextCellDto -> {
                // Uses the same precedence as the section title, with actionLabels.cellTitleType
                // as the fallback. Type1 and Type3 use true, and only Type2 uses false.
                val cellType = when (cell.designType ?: actionLabels?.cellTitleType) {
                    "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type1, true)
                    "Type2" -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type2, false)
                    "Type3" -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type3, true)
                    else -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type1, true)
                }
                // Nested sections are mapped recursively with the same actionLabels. Null section
                // entries are skipped, a null list becomes empty, and a missing sub-screen header
                // stays null.
                TextFormField(
                    cellType,
                    cell.id ?: generateUuid(),
                    cell.checkRequiredFillOnAdditionalScreen,
                    cell.subScreenHeader?.let { mapHeader(it) },
                    cell.title,
                    cell.sections?.mapNotNull { s -> s?.let { mapSection(it, actionLabels) } } ?: emptyList(),
                    cell.fieldName,
                    cell.value
                )
            }
            is SubScreenValueCellDto -> {
                // Only Type1 and Type3 are recognised here, so "Type2" from either source falls
                // back to the type1 layout.
                val cellType = when (cell.designType ?: actionLabels?.subScreenValueType) {
                    "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type1, true)
                    "Type3" -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type3, true)
                    else -> CheckableCell(R.layout.meta_screen_legacy_cell_title_value_type1, true)
                }
                // Nests sections the same way as the text sub-screen cell, but a present value
                // goes through toMoney before it is stored.
                SectionListFormField(
                    cellType,
                    cell.id ?: generateUuid(),
                    cell.checkRequiredFillOnAdditionalScreen,
                    cell.subScreenHeader?.let { mapHeader(it) },
                    cell.title,
                    cell.sections?.mapNotNull { s -> s?.let { mapSection(it, actionLabels) } } ?: emptyList(),
                    cell.fieldName,
                    cell.value?.toMoney()
                )
            }
            is EmailCellDto -> {
                // All email layouts here use true, so the design type changes only the layout
                // resource.
                val cellType = when (cell.designType ?: actionLabels?.emailType) {
                    "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_email_input_type1, true)
                    "Type2" -> CheckableCell(R.layout.meta_screen_legacy_cell_email_input_type2, true)
                    else -> CheckableCell(R.layout.meta_screen_legacy_cell_email_input_type1, true)
                }
                // The placeholder is passed before the email value, the reverse of the text-input
                // branch below, which passes text before placeholder. Missing constraints give
                // isChangesAffectModel false and enabled true, the same fallbacks used by the
                // other branches whose constraints may be null.
                EditableTextFieldData(
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.value?.placeholder,
                    cell.value?.email,
                    cellType,
                    cell.isRequired,
                    cell.constraints?.isChangesAffectModel ?: false,
                    cell.constraints?.enabled ?: true
                )
            }
            is TextInputCellDto -> EditableFieldData(
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value?.text,
                cell.value?.placeholder,
                CheckableCell(R.layout.meta_screen_legacy_cell_text_input, true),
                cell.isRequired,
                cell.constraints?.isChangesAffectModel ?: false,
                cell.constraints?.enabled ?: true
            )
            is CurrencyCellDto -> {
                // actionLabels.amountType is the fallback here, and Type2 is the only amount
                // layout with false.
                val cellType = when (cell.designType ?: actionLabels?.amountType) {
                    "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_amount_input_type1, true)
                    "Type2" -> CheckableCell(R.layout.meta_screen_legacy_cell_amount_input_type2, false)
                    else -> CheckableCell(R.layout.meta_screen_legacy_cell_amount_input_type1, true)
                }
                // The currency is picked in order: the cell's currency, then the currencyType
                // inside its value, then CurrencyCode.rubles(). A cell with neither gets that last
                // default, and its min and max limits are null when constraints are absent.
                AmountFormField(
                    cellType,
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.currency?.let(::CurrencyCode) ?: cell.value?.currencyType?.let(::CurrencyCode) ?: CurrencyCode.rubles(),
                    cell.value?.toMoney(),
                    cell.constraints?.minValue,
                    cell.constraints?.maxValue,
                    cell.isRequired,
                    cell.constraints?.isChangesAffectModel ?: false
                )
            }
            is DateCellDto -> DateFormField(
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value?.placeholder,
                cell.value?.date,
                CheckableCell(R.layout.meta_screen_legacy_cell_date_input_type1, false),
                cell.isRequired,
                cell.constraints?.isChangesAffectModel ?: false
            )
            is CheckboxCellDto -> {
                // actionLabels.checkboxType is the fallback, and anything other than "Type2" gives
                // the type1 checkbox layout with true.
                val cellType = when (cell.designType ?: actionLabels?.checkboxType) {
                    "Type1" -> CheckableCell(R.layout.meta_screen_legacy_cell_checkbox_type1, true)
                    "Type2" -> CheckableCell(R.layout.meta_screen_legacy_cell_checkbox_type2, false)
                    else -> CheckableCell(R.layout.meta_screen_legacy_cell_checkbox_type1, true)
                }
                // The terms URL and link are read from constraints and are null when constraints
                // are absent, while the flags fall back to false and true as in the other
                // branches.
                ToggleFormField(
                    cellType,
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.constraints?.termsUrl,
                    cell.constraints?.termsLink,
                    cell.fieldName,
                    cell.value,
                    cell.isRequired,
                    cell.constraints?.isChangesAffectModel ?: false,
                    cell.constraints?.enabled ?: true
                )
            }
            is BooleanCellDto -> CheckboxFormField(
                CheckableCell(R.layout.meta_screen_legacy_cell_switch, true),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value,
                cell.isRequired,
                cell.constraints?.isChangesAffectModel ?: false,
                cell.constraints?.enabled ?: true
            )
            is TextWithPluralCellDto -> NumberFormField(
                CheckableCell(R.layout.meta_screen_legacy_cell_slider, true),
                cell.id ?: generateUuid(),
                cell.title,
                cell.text,
                cell.valueName,
                cell.fieldName,
                cell.value,
                cell.pluralForms?.toPluralForms(),
                cell.constraints.minValue,
                cell.constraints.maxValue,
                cell.constraints.step?.toInt() ?: 1,
                cell.isRequired,
                cell.constraints.isChangesAffectModel,
                cell.constraints.enabled ?: true
            )
            is IntegerCellDto -> NumberPickerFormField(
                CheckableCell(R.layout.meta_screen_legacy_cell_number_picker, true),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value,
                cell.pluralForms?.toPluralForms(),
                cell.constraints.minValue,
                cell.constraints.maxValue,
                cell.constraints.step?.toInt() ?: 1,
                cell.isRequired,
                cell.constraints.isChangesAffectModel,
                cell.constraints.enabled ?: true
            )
            is DocumentListCellDto -> DocumentListData(
                CheckableCell(R.layout.meta_screen_legacy_cell_doclist, false),
                cell.id ?: generateUuid(),
                cell.title,
                cell.documents?.mapNotNull { doc ->
                    doc?.let {
                        // Each non-null document becomes a DocumentInfo with its type, id, name
                        // and extension in that order. Null entries are dropped, and a null
                        // document list becomes empty.
                        DocumentInfo(it.documentType, it.id, it.name, it.fileExtension)
                    }
                } ?: emptyList()
            )
            is FileAttachmentCellDto -> FileUploadFormField(
                CheckableCell(R.layout.meta_screen_legacy_cell_docinput, false),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value?.documents?.map { FileUploadFormField.UploadedFile(it.id, it.fileName) },
                cell.isRequired,
                cell.constraints.isChangesAffectModel,
                cell.constraints.enabled ?: true,
                cell.constraints.minCount,
                cell.constraints.maxCount,
                cell.constraints.attachmentOptions?.mapNotNull { uploadConfig ->
                    when (uploadConfig) {
                        "camera" -> FormRule.MinRule(cell.constraints.maxSize, cell.constraints.checkMetadata, cell.constraints.checkMetadata)
                        "gallery" -> FormRule.MaxRule(cell.constraints.maxSize, cell.constraints.checkMetadata, cell.constraints.checkMetadata)
                        "other" -> FormRule.OptionsRule(cell.constraints.maxSize, cell.constraints.allowedTypes.orEmpty())
                        else -> null
                    }
                }?.let { ArrayList(it) }.orEmpty()
            )
            is MultiChoiceCellDto -> CheckboxGroupFormField(
                CheckableCell(R.layout.meta_screen_legacy_cell_checkboxgroup, false),
                cell.id ?: generateUuid(),
                cell.fieldName,
                cell.isRequired,
                cell.constraints.isChangesAffectModel,
                ArrayList<CheckboxGroupFormField.CheckboxOption>().apply {
                    // A null choice list leaves the option list empty. Each choice without an id
                    // gets a generated one, and allowMultipleChoice is passed next to the list.
                    cell.value?.forEach { choice ->
                        add(
                            CheckboxGroupFormField.CheckboxOption(
                                choice.id ?: generateUuid(),
                                choice.fieldName,
                                choice.title,
                                choice.value
                            )
                        )
                    }
                },
                cell.constraints.allowMultipleChoice
            )
            is EmptyDraroTiaCellDto -> null
        }
    } ?: emptyList()

    // The items passed here are never null, since every path above ends in a list, though that
    // list may be empty.
    return ItemGroup(sectionCell, dto.title, items)
}
