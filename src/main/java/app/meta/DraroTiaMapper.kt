/*
 * Converts form-description DTOs into cell models for display. mapSection is the entry point: it
 * takes one SectionDto and returns a CellState built from a title layout, the section title and
 * one CellModel per supported child DTO. Screen-like children (ScreenCellDto and
 * AmountScreenCellDto) call mapSection again on their own nested sections, so a whole tree of
 * sections is converted by one top-level call. The helpers mapHeader, mapConditions,
 * mapValidators, mapContacts and mapListItem convert nested pieces. Each cell gets its layout from
 * ActivityHelper and its numeric design code from parseTypeCode. No state is shared between calls;
 * the only non-deterministic step is generateUuid, used wherever a DTO has no id.
 */
package app.meta

import content.FormattedText as ActionButton
import app.cells.CellDesignType as ActionType
import app.cells.SwitchCell as AgreementCell
import app.cells.SelectCell as AmountScreenCell
import app.cells.AttachmentCell
import app.cells.AttachSource as AttachmentSource
import app.cells.CellLabel
import app.cells.CellModel
import app.cells.CellOption as CellState
import app.cells.ToggleCell as CheckboxCell
import app.cells.FormCell as ChoiceCell
import app.cells.CounterCell
import app.cells.TextCell2 as DictionaryCell
import app.cells.DateCell as DocumentCell
import app.cells.EmptyLabel
import app.cells.MultiCell as InfoCell
import app.cells.IconCell as LinkCell
import app.cells.LinkCell2
import app.cells.SectionCell as ListCell
import app.cells.DocumentRef as ListItem
import app.cells.InputCell as MaskedInputCell
import app.cells.AmountCell as MoneyCell
import app.cells.LinkCell as PaddingCell
import app.cells.StringCell as PeriodCell
import app.cells.GroupCell as ScreenCell
import app.cells.FileCell as SearchCell
import app.cells.IdCell as SeparatorCell
import app.cells.SimpleCell
import app.cells.NumberCell as SliderCell
import app.cells.BooleanCell as SwitchCell
import app.cells.TextCell as TextInputCell
import app.cells.TextSection
import app.cells.ValidationRule as ValidationRuleModel
import app.creditrequest.firstform.FullCreditRequestType as CellLayoutType
import app.creditrequest.firstform.ExtendedCreditRequestType
import app.form.model.LinkedText as ActionButtonDto
import app.form.model.AddressFieldModel as AddressCellDto
import app.form.model.CheckboxFieldModel as AgreementCellDto
import app.form.model.ValuedSectionModel as AmountScreenCellDto
import app.form.model.FileAttachmentFieldModel as AttachmentCellDto
import app.form.model.ButtonsFooterModel
import app.form.model.SwitchFieldModel as CheckboxCellDto
import app.form.model.ChoiceFieldModel as ChoiceCellDto
import app.form.model.NumberInputCellDto as CounterCellDto
import app.form.model.DefaultHeaderDto
import app.form.model.TextInputFieldModel as DictionaryCellDto
import app.form.model.DateFieldModel as DocumentCellDto
import app.form.model.EmptyFooterModel as EmptyHeaderDto
import app.form.model.HeaderDto
import app.form.model.ListCellDto as InfoCellDto
import app.form.model.InputCellDto
import app.form.model.DescriptionCellDto as LinkCellDto
import app.form.model.DocumentListFieldModel as ListCellDto
import app.form.model.StringFieldModel as MaskedInputCellDto
import app.form.model.MoneyFieldModel as MoneyCellDto
import app.form.model.ProgressFieldModel as PaddingCellDto
import app.form.model.EmailCellDto as PeriodCellDto
import app.form.model.BackgroundHeaderDto as PluralFormsDto
import app.form.model.HeaderSectionModel as ScreenCellDto
import app.form.model.NameInnFieldModel as SearchCellDto
import app.form.model.SectionDto
import app.form.model.DictionaryFieldModel as SelectCellDto
import app.form.model.EmptyFieldModel as SeparatorCellDto
import app.form.model.CounterFieldModel as SliderCellDto
import app.form.model.ToggleFieldModel as SwitchCellDto
import app.form.model.TextCellDto
import app.form.model.TextInputCellDto
import app.form.model.EmptySectionModel as UnsupportedCellDto
import app.layout.ActivityHelper
import com.idamobile.android.RaldeTo.R
import ixdavio.ConfirmRequest
import java.util.ArrayList
import java.util.UUID
import money.CurrencyCode

/**
 * Supplies an id for any cell or option that has none. Each call returns a new random UUID in its
 * 36-character text form, so mapping the same id-less DTO twice gives two different ids, and
 * anything keyed on cell ids will not match such cells across re-mappings.
 */
fun generateUuid(): String {
    return UUID.randomUUID().toString()
}

/**
 * Maps a design-type string to the numeric code passed alongside each cell's layout. Only the
 * exact strings "Type1" to "Type5" match, so a different case, an unknown value or null all fall
 * to 6; for example "Type3" gives 3 while "type3" or "Type7" gives 6.
 */
fun parseTypeCode(type: String?): Int {
    return when (type) {
        "Type1" -> 1
        "Type2" -> 2
        "Type3" -> 3
        "Type4" -> 4
        "Type5" -> 5
        else -> 6
    }
}

/**
 * Converts an input cell's DTO actions into ConfirmRequest objects one for one, keeping their
 * order and copying title, dependsOnRequiredCells and enabled in that order. A null list gives
 * null rather than an empty list, so cell constructors receive null when the server sent no
 * actions and an empty list only when it sent an empty one.
 */
fun mapValidators(actions: List<InputCellDto.Action>?): ArrayList<ConfirmRequest>? {
    if (actions == null) return null
    // Pre-sized to the input length, since exactly one ConfirmRequest is added per action.
    val result = ArrayList<ConfirmRequest>(actions.size)
    for (action in actions) {
        result.add(
            ConfirmRequest(
                action.title,
                action.dependsOnRequiredCells,
                action.enabled)
        )
    }
    return result
}

/**
 * Converts validation rules into ValidationRuleModel entries one for one, in input order. As in
 * mapValidators, a null input returns null and an empty input returns an empty list.
 */
fun mapConditions(rules: List<InputCellDto.ValidationRule>?): ArrayList<ValidationRuleModel>? {
    if (rules == null) return null
    val result = ArrayList<ValidationRuleModel>(rules.size)
    for (rule in rules) {
        val message = rule.message
        val ruleText= rule.rule
        // A null negative flag counts as false, so only an explicit true inverts the rule.
        val negative = rule.negative == true
        // Comparison codes expected by ValidationRuleModel
        val type = when (rule.type) {
            "Equals" -> 2
            "Regexp" -> 1
            "MoreOrEqualsThen" -> 3
            "LessOrEqualsThen" -> 4
            "MoreThen" -> 5
            "LessThen" -> 6
            else -> 7
        }
        // The data type is read but not passed to the model
        when (rule.dataType) {
            "String" -> Unit
            "Int" -> Unit
            "Float" -> Unit
            "DateTime" -> Unit
        }
        // Example: a rule with type "MoreThen", negative null and message "Too small" becomes
        // ValidationRuleModel("Too small", rule, false, 5). A missing or unrecognised type such as
        // "Between" gets code 7 instead of causing a failure.
        result.add(ValidationRuleModel(message, ruleText, negative, type))
    }
    return result
}


/**
 * Copies a document entry field for field into a ListItem, in the order title, value, subtitle,
 * icon. The caller filters out null entries before this is reached.
 */
fun mapListItem(item: ListCellDto.DocumentType): ListItem {
    return ListItem(item.title, item.value, item.subtitle, item.icon)
}

/**
 * Picks the header model and its layout from the DTO's runtime type. PluralFormsDto gives a
 * TextSection with title and min/max values on the large header layout. DefaultHeaderDto gives an
 * EmptyLabel on the modal layout, and ButtonsFooterModel gives a LinkCell2 describing a right
 * button on the standard layout. EmptyHeaderDto gives null, so the owning cell ends up with no
 * header.
 */
fun mapHeader(header: HeaderDto): CellLabel? {
    // Declared without a value and assigned inside each branch; Kotlin accepts the return below
    // only if every path through the when assigns it, so any new HeaderDto subtype handled here
    // needs its own assignment.
    val result: CellLabel?
    when (header) {
        is PluralFormsDto -> {
            // minValue and maxValue are passed through unchanged; no ordering between them is
            // checked here.
            result = TextSection(
                header.title,
                header.minValue,
                header.maxValue,
                ExtendedCreditRequestType(R.layout.meta_screen_header_large)
            )
        }
        is DefaultHeaderDto -> {
            // The modal header carries only its layout; no field of the DTO is used.
            result = EmptyLabel(
                ExtendedCreditRequestType(R.layout.meta_screen_header_modal)
            )
        }
        is ButtonsFooterModel -> {
            // All right-button fields are read through safe calls, so a missing rightButton or
            // alert still builds the Meta and Range objects, just filled with nulls. isSendData
            // uses == true, so null becomes false. The last Meta argument is 1 only when the
            // button type is exactly "Close" and 2 otherwise, including when there is no right
            // button at all.
            result = LinkCell2(
                header.title,
                ExtendedCreditRequestType(R.layout.meta_screen_header_standard),
                LinkCell2.Meta(
                    header.rightButton?.type,
                    header.rightButton?.isSendData == true,
                    LinkCell2.Meta.Range(
                        header.rightButton?.alert?.title,
                        header.rightButton?.alert?.text,
                        header.rightButton?.alert?.positiveButtonText,
                        header.rightButton?.alert?.isPositiveButton,
                        header.rightButton?.alert?.negativeButtonText,
                        header.rightButton?.alert?.isNegativeButton
                    ),
                    if ("Close" == header.rightButton?.type) 1 else 2
                )
            )
        }
        is EmptyHeaderDto -> {
            // No header model for this DTO; callers pass the null straight into the cell's header
            // slot.
            result = null
        }
    }
    return result
}

/**
 * Builds one CellState from a section, converting each child by its DTO subtype. Screen cells
 * recurse back here for their nested sections with no depth limit, so recursion depth equals the
 * nesting depth of the input. Across the branches, a missing id gets a fresh UUID. A missing
 * constraints object means not locked and, where the flag is passed, editable. Slider and counter
 * steps default to 1. Attachment sources keep only "camera", "gallery" and "other", the last
 * carrying the allowed file types, and drop any other string.
 */
fun mapSection(section: SectionDto): CellState {
    // Only "Type2" selects the second title layout; "Type1", null and every other value use the
    // type1 layout, so "Type3" renders like "Type1".
    val headerLayout = when (section.type) {
        "Type1" -> CellLayoutType(R.layout.meta_screen_cell_section_title_type1)
        "Type2" -> CellLayoutType(R.layout.meta_screen_cell_section_title_type2)
        else -> CellLayoutType(R.layout.meta_screen_cell_section_title_type1)
    }
    val subtitle = section.title
    // A null children list gives an empty content list. mapNotNull drops both null entries and
    // DTOs mapped to null (UnsupportedCellDto), so the result keeps the order of the remaining
    // children but can be shorter than the input. Example: children [TextCellDto, null,
    // UnsupportedCellDto, SeparatorCellDto] yield two cells, a SimpleCell then a SeparatorCell.
    val content: List<CellModel> = section.children?.mapNotNull { cell ->
        when (cell) {
            // The list elements are nullable, so null needs its own branch; the null it returns is
            // then dropped by mapNotNull.
            null -> null
            is TextCellDto -> SimpleCell(
                cell.id ?: generateUuid(),
                cell.fieldName,
                cell.value
                )
            is SeparatorCellDto -> SeparatorCell(
                cell.id ?: generateUuid(),
                ActivityHelper.separatorLayout(cell.designType),
                parseTypeCode(cell.designType)
            )
            is ScreenCellDto -> ScreenCell(
                ActivityHelper.screenLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.enabled,
                cell.header?.let { mapHeader(it) },
                cell.title,
                cell.sections?.mapNotNull { nested -> nested?.let { mapSection(it) } } ?: emptyList(),
                cell.fieldName,
                cell.subtitle
            )
            is InfoCellDto -> InfoCell(
                cell.id ?: generateUuid(),
                ActivityHelper.infoLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.text,
                cell.items,
                mapContacts(cell.buttons)
            )
            is AmountScreenCellDto -> AmountScreenCell(
                ActivityHelper.amountScreenLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.enabled,
                cell.header?.let { mapHeader(it) },
                cell.title,
                cell.sections?.mapNotNull { nested -> nested?.let { mapSection(it) } } ?: emptyList(),
                cell.fieldName,
                cell.amount.value
            )
            is DictionaryCellDto -> DictionaryCell(
                ActivityHelper.dictionaryLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value.code,
                cell.value.text,
                cell.isRequired,
                cell.placeholder,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is SearchCellDto -> SearchCell(
                ActivityHelper.searchLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value?.text,
                cell.value?.code,
                cell.constraints?.allowCustomValue == true,
                cell.isRequired,
                cell.placeholder,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is MoneyCellDto -> {
                // The currency is taken from the cell first, then from the amount's own currency,
                // and only then from CurrencyCode.defaultCode(). For example, a cell with no
                // currency but an amount in "EUR" gets CurrencyCode("EUR").
                val currency = cell.currency?.let { CurrencyCode(it) }
                    ?: cell.amount?.currency?.let { CurrencyCode(it) }
                    ?: CurrencyCode.defaultCode()
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // The amount value may be null. isLocked defaults to false when constraints are
                // missing, and unlike the checkbox or switch cells no editable flag is passed.
                MoneyCell(
                    ActivityHelper.moneyLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    currency,
                    cell.amount?.value,
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions)
                )
            }
            is DocumentCellDto -> {
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // Series and number come from the value, while their masks and label come from
                // constraints. Each is null when its source object is missing, and the cell is
                // still built.
                DocumentCell(
                    ActivityHelper.documentLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    cell.value?.series,
                    cell.constraints?.seriesMask,
                    cell.constraints?.numberMask,
                    cell.constraints?.label,
                    cell.value?.number,
                    mapValidators(cell.actions)
                )
            }
            is CheckboxCellDto -> CheckboxCell(
                ActivityHelper.checkboxLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.checked,
                cell.isRequired,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is AgreementCellDto -> AgreementCell(
                ActivityHelper.agreementLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.checked,
                mapContacts(cell.buttons),
                cell.isRequired,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is SwitchCellDto -> SwitchCell(
                ActivityHelper.switchLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.checked,
                cell.isRequired,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is SliderCellDto -> SliderCell(
                ActivityHelper.sliderLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.prefix,
                cell.suffix,
                cell.fieldName,
                cell.value,
                cell.pluralForms?.toModel(),
                cell.constraints.min,
                cell.constraints.max,
                cell.constraints.step ?: 1,
                cell.isRequired,
                cell.constraints.isLocked,
                cell.constraints.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is CounterCellDto -> CounterCell(
                ActivityHelper.counterLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value,
                cell.pluralForms?.toModel(),
                cell.constraints.min,
                cell.constraints.max,
                cell.constraints.step ?: 1,
                cell.isRequired,
                cell.constraints.isLocked,
                cell.constraints.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is ListCellDto -> ListCell(
                ActivityHelper.listLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.items?.mapNotNull { item -> item?.let { mapListItem(it) } } ?: emptyList()
            )
            is AttachmentCellDto -> AttachmentCell(
                ActivityHelper.attachmentLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value?.files?.map { file -> AttachmentCell.File(file.id, file.name) },
                cell.isRequired,
                cell.constraints.isLocked,
                cell.constraints.isEditable ?: true,
                mapConditions(cell.validationRules),
                cell.constraints.maxCount,
                cell.constraints.maxFileSize,
                cell.constraints.sources?.mapNotNull { source ->
                    when (source) {
                        "camera" -> AttachmentSource.Camera()
                        "gallery" -> AttachmentSource.Gallery()
                        "other" -> AttachmentSource.Other(cell.constraints.fileTypes)
                        else -> null
                    }
                },
                mapValidators(cell.actions)
            )
            is ChoiceCellDto -> {
                // Constraints and options are read here without safe calls, unlike most other
                // branches, so this DTO's types must declare them non-null for the code to
                // compile.
                val layout = ActivityHelper.choiceLayout(cell.designType)
                val typeCode = parseTypeCode(cell.designType)
                // A missing cell id gets a fresh UUID, and so does each option below that has no
                // id, so every option ends up with some id.
                val id = cell.id ?: generateUuid()
                val isLocked = cell.constraints.isLocked
                // isMultiple is passed straight through, and selection comes only from each
                // option's selected flag; this mapping does not check how many options are
                // selected.
                val isMultiple = cell.constraints.isMultiple
                // Read but not passed to this cell
                cell.constraints.isEditable
                ChoiceCell(
                    layout,
                    typeCode,
                    id,
                    cell.fieldName,
                    cell.isRequired,
                    isLocked,
                    cell.options.map { option ->
                        ChoiceCell.Option(
                            option.id ?: generateUuid(),
                            option.title,
                            option.description,
                            option.selected
                        )
                    },
                    isMultiple,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions)
                )
            }
            is PaddingCellDto -> PaddingCell(
                ActivityHelper.paddingLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                PaddingCell.Padding(cell.padding.top, cell.padding.bottom)
            )
            is MaskedInputCellDto -> {
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // The mask comes from constraints and is null when constraints are missing; value
                // and mask are passed separately, with no formatting applied here.
                MaskedInputCell(
                    ActivityHelper.maskedInputLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.value,
                    cell.constraints?.mask,
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions)
                )
            }
            is AddressCellDto -> {
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // This cell's editable flag comes from the DTO's own isEditable, defaulting to
                // true, rather than from constraints. The AddressValue is always built, so a cell
                // without a value gets an address whose every field is null rather than a null
                // address.
                AddressCell(
                    ActivityHelper.addressLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions),
                    cell.isEditable ?: true,
                    AddressValue(
                        cell.value?.postalCode,
                        cell.value?.country,
                        cell.value?.countryIsoCode,
                        cell.value?.region,
                        cell.value?.regionType,
                        cell.value?.regionFiasId,
                        cell.value?.area,
                        cell.value?.areaType,
                        cell.value?.city,
                        cell.value?.cityType,
                        cell.value?.cityFiasId,
                        cell.value?.settlement,
                        cell.value?.settlementType,
                        cell.value?.settlementFiasId,
                        cell.value?.street,
                        cell.value?.streetType,
                        cell.value?.streetFiasId,
                        cell.value?.house,
                        cell.value?.houseType,
                        cell.value?.block,
                        cell.value?.blockType,
                        cell.value?.flat,
                        cell.value?.flatType,
                        cell.value?.fiasId,
                        cell.value?.kladrId,
                        cell.value?.okato,
                        cell.value?.oktmo,
                        cell.value?.fullAddress,
                        cell.value?.geoLat,
                        cell.value?.geoLon
                    )
                )
            }
            is PeriodCellDto -> {
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // The Period is always constructed; without a value both from and to are null.
                PeriodCell(
                    ActivityHelper.periodLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions),
                    PeriodCell.Period(cell.value?.from, cell.value?.to)
                )
            }
            is SelectCellDto -> {
                // Read but not passed to this cell
                cell.constraints?.isEditable
                // The Value wrapper and its selected Option are always built. With no value,
                // options and isSearchable are null and the selected Option has a null code and
                // title, so an empty selection is an Option of nulls rather than null.
                SelectCell(
                    ActivityHelper.selectLayout(cell.designType),
                    parseTypeCode(cell.designType),
                    cell.id ?: generateUuid(),
                    cell.title,
                    cell.fieldName,
                    SelectCell.Value(
                        cell.value?.options?.map { option -> SelectCell.Value.Option(option.code, option.title) },
                        SelectCell.Value.Option(cell.value?.selected?.code, cell.value?.selected?.title),
                        cell.value?.isSearchable
                    ),
                    cell.isRequired,
                    cell.placeholder,
                    cell.constraints?.isLocked ?: false,
                    mapConditions(cell.validationRules),
                    mapValidators(cell.actions)
                )
            }
            is TextInputCellDto -> TextInputCell(
                ActivityHelper.textInputLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.fieldName,
                cell.value,
                cell.hint,
                cell.inputType,
                cell.isRequired,
                cell.placeholder,
                cell.constraints?.isLocked ?: false,
                cell.constraints?.isEditable ?: true,
                mapConditions(cell.validationRules),
                mapValidators(cell.actions)
            )
            is LinkCellDto -> LinkCell(
                ActivityHelper.linkLayout(cell.designType),
                parseTypeCode(cell.designType),
                cell.id ?: generateUuid(),
                cell.title,
                cell.text,
                cell.url
            )
            is UnsupportedCellDto -> null
        }
    } ?: emptyList()

    // Combines the title layout, the section title and the converted cells in that order; content
    // is never null because of the emptyList fallback above.
    return CellState(headerLayout, subtitle, content)
}

/**
 * Converts button DTOs into ActionButton models in order; null input gives null. The action string
 * is kept as-is and also mapped to a design type: exactly "map" gives Map, exactly "chat" gives
 * Chat, and anything else, including null or "Map", gives Undefined. A null isPrimary counts as
 * false.
 */
fun mapContacts(items: List<ActionButtonDto>?): ArrayList<ActionButton>? {
    if (items == null) return null
    val result = ArrayList<ActionButton>(items.size)
    for (item in items) {
        result.add(
            ActionButton(
                item.title,
                item.action,
                when (item.action) {
                    "map" -> ActionType.Map
                    "chat" -> ActionType.Chat
                    else -> ActionType.Undefined
                },
                item.value,
                item.isPrimary == true
            )
        )
    }
    return result
}
