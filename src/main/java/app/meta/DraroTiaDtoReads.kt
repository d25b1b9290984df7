/*
 * Gives the server's form-meta cell models read-only extension properties, most of which return
 * one field of the model under another name. A few do more than rename. placeholder picks its
 * source by the cell's runtime type. ValuedSectionModel.amount returns the section itself.
 * dto.Money.value converts on every read. ChoiceFieldModel.options turns a missing list into an
 * empty one. ProgressFieldModel.padding puts a default-constructed ProgressValue in place of a
 * missing value. None of them hold state, so reads can happen in any order.
 */
package app.meta

import app.form.model.AddressFieldModel
import app.form.model.BackgroundHeaderDto
import app.form.model.ButtonsFooterModel
import app.form.model.CellDto
import app.form.model.CheckboxFieldModel
import app.form.model.ChoiceFieldModel
import app.form.model.CounterFieldModel
import app.form.model.DateFieldModel
import app.form.model.DescriptionCellDto
import app.form.model.DictionaryFieldModel
import app.form.model.DocumentListFieldModel
import app.form.model.EmailCellDto
import app.form.model.FileAttachmentFieldModel
import app.form.model.HeaderDto
import app.form.model.HeaderSectionModel
import app.form.model.InputCellDto
import app.form.model.LinkedText
import app.form.model.ListCellDto
import app.form.model.MoneyFieldModel
import app.form.model.NameInnFieldModel
import app.form.model.NumberInputCellDto
import app.form.model.ProgressFieldModel
import app.form.model.SectionModel
import app.form.model.SwitchFieldModel
import app.form.model.TextInputFieldModel
import app.form.model.ToggleFieldModel
import app.form.model.ValuedSectionModel

/*
 * The server's form-meta cells (app.form.model, as DraroTiaCellDtoDeserializer makes them) under the
 * names DraroTiaMapper reads them by. Each cell kind's reads are next to each other; the server's
 * cell type is in the comment.
 */

// Every cell
internal val InputCellDto.isRequired: Boolean get() = required
/**
 * Reports changesAffectModel, not whether the cell takes input; that is isEditable, which stays
 * null when the server sends no enabled flag.
 */
internal val InputCellDto.Constraints.isLocked: Boolean get() = changesAffectModel
internal val InputCellDto.Constraints.isEditable: Boolean? get() = enabled

/** The placeholder the cell's value carries (text, date and e-mail inputs), else the cell's hint. */
internal val CellDto.placeholder: String?
    get() = when (this) {
        is TextInputFieldModel -> value.placeholder
        is DateFieldModel -> value?.placeholder
        is EmailCellDto -> value?.placeholder
        else -> informationHint
    }

// Headers: "large" (title, screen title, background) and "standard" (screen title, right button)
internal val BackgroundHeaderDto.minValue: String? get() = screenTitle
/**
 * minValue and maxValue carry no bounds: they return the header's screen title and its background
 * address.
 */
internal val BackgroundHeaderDto.maxValue: String? get() = backgroundUrl
internal val ButtonsFooterModel.title: String? get() = screenTitle

// "text" and "amount": rows that open a sub-screen
internal val SectionModel.enabled: Boolean get() = checkRequiredFillOnAdditionalScreen
/**
 * Whether the sub-screen's required cells must be filled before leaving it, not a general enabled
 * state.
 */
internal val SectionModel.header: HeaderDto? get() = subScreenHeader
internal val HeaderSectionModel.subtitle: String? get() = value
/** The section's amount holder: its [ValuedSectionModel.value] is the amount. */
internal val ValuedSectionModel.amount: ValuedSectionModel get() = this

// "informingtext"; its linked pieces (also "agreecheckbox"'s)
internal val ListCellDto.text: String? get() = value
/**
 * items is the plain string list; buttons below is the list whose pieces carry links.
 */
internal val ListCellDto.items: List<String>? get() = listValue
internal val ListCellDto.buttons: List<LinkedText>? get() = listValueWithLinks
internal val LinkedText.title: String? get() = value
internal val LinkedText.action: String? get() = link
/**
 * Null when the server sends no bold flag, so callers must choose a default.
 */
internal val LinkedText.isPrimary: Boolean? get() = isBold

// "textinput"
internal val TextInputFieldModel.TextInputValue.code: String? get() = placeholder

// "dadataemployment"
internal val NameInnFieldModel.NameInnValue.text: String? get() = name
/**
 * code is the INN number, and text above it is the name.
 */
internal val NameInnFieldModel.NameInnValue.code: String? get() = inn

// "amountinput"
internal val MoneyFieldModel.amount: dto.Money? get() = value
/**
 * The currency type is non-null whenever a dto.Money exists; the amount itself may be null.
 */
internal val dto.Money.currency: String get() = currencyType
/**
 * Calls toMoney() on every read; nothing is cached between reads.
 */
internal val dto.Money.value: money.Money get() = toMoney()

// "dateinput"
internal val DateFieldModel.DateValue.series: String? get() = placeholder
/**
 * series reads the value's placeholder, and number reads its date string.
 */
internal val DateFieldModel.DateValue.number: String? get() = date
/**
 * seriesMask is the Android input mask, and numberMask is the output mask.
 */
internal val DateFieldModel.DateConstraints.seriesMask: String? get() = maskAndroid
internal val DateFieldModel.DateConstraints.numberMask: String? get() = maskOutput
/**
 * label returns the error text for date creation, not a caption.
 */
internal val DateFieldModel.DateConstraints.label: String? get() = dateCreationErrorMessage

// "checkbox", "agreecheckbox", "switch"
internal val SwitchFieldModel.checked: Boolean get() = value
/**
 * checked is non-null for all three cell kinds, unlike ChoiceItem.selected.
 */
internal val CheckboxFieldModel.checked: Boolean get() = value
internal val CheckboxFieldModel.buttons: List<LinkedText>? get() = listValueWithLinks
internal val ToggleFieldModel.checked: Boolean get() = value

// "slider", "numberpicker"
internal val CounterFieldModel.prefix: String? get() = text
/**
 * prefix returns the counter's text, and suffix returns the name of its value unit.
 */
internal val CounterFieldModel.suffix: String? get() = valueName
/**
 * Both bounds are non-null Ints, read straight from the constraints.
 */
internal val CounterFieldModel.CounterConstraints.min: Int get() = minValue
internal val CounterFieldModel.CounterConstraints.max: Int get() = maxValue
/**
 * Number inputs get the same min and max names as counters, so both can be read alike.
 */
internal val NumberInputCellDto.NumberConstraintsDto.min: Int get() = minValue
internal val NumberInputCellDto.NumberConstraintsDto.max: Int get() = maxValue

// "documents"
internal val DocumentListFieldModel.items: List<DocumentListFieldModel.DocumentType>? get() = value
/**
 * title is the document type, value its id, subtitle its name and icon its file extension.
 */
internal val DocumentListFieldModel.DocumentType.title: String? get() = documentType
internal val DocumentListFieldModel.DocumentType.value: String? get() = id
internal val DocumentListFieldModel.DocumentType.subtitle: String? get() = name
internal val DocumentListFieldModel.DocumentType.icon: String? get() = fileExtension

// "documentsinput"
internal val FileAttachmentFieldModel.AttachmentValue.files: List<FileAttachmentFieldModel.AttachmentFile>? get() = documents
/**
 * Non-null, unlike most reads here, because fileName is declared non-null.
 */
internal val FileAttachmentFieldModel.AttachmentFile.name: String get() = fileName
/**
 * Null when the constraints carry no size; the unit is whatever maxSize uses.
 */
internal val FileAttachmentFieldModel.AttachmentConstraints.maxFileSize: Long? get() = maxSize
internal val FileAttachmentFieldModel.AttachmentConstraints.sources: List<String>? get() = attachmentOptions
internal val FileAttachmentFieldModel.AttachmentConstraints.fileTypes: List<String>? get() = allowedTypes

// "checkboxgroup"
internal val ChoiceFieldModel.options: List<ChoiceFieldModel.ChoiceItem> get() = value.orEmpty()
/**
 * options, just above, never returns null: a missing list becomes empty.
 */
internal val ChoiceFieldModel.ChoiceConstraints.isMultiple: Boolean get() = allowMultipleChoice
internal val ChoiceFieldModel.ChoiceItem.description: String? get() = fieldName
/**
 * Null when the item carries no value, so an unknown choice is not the same as false.
 */
internal val ChoiceFieldModel.ChoiceItem.selected: Boolean? get() = value

// "progressstatement"
internal val ProgressFieldModel.padding: ProgressFieldModel.ProgressValue get() = value ?: ProgressFieldModel.ProgressValue()
/**
 * top is the current progress and bottom the end progress; padding never returns null.
 */
internal val ProgressFieldModel.ProgressValue.top: Int? get() = value
internal val ProgressFieldModel.ProgressValue.bottom: Int? get() = endProgress

// "dadataaddress"
internal val AddressFieldModel.isEditable: Boolean? get() = constraints?.enabled
/**
 * The type-suffixed readings (regionWithType and the rest) are the parts' names with their type
 * included.
 */
internal val AddressFieldModel.AddressValue.regionType: String? get() = regionWithType
internal val AddressFieldModel.AddressValue.areaType: String? get() = areaWithType
internal val AddressFieldModel.AddressValue.cityType: String? get() = cityWithType
internal val AddressFieldModel.AddressValue.settlementType: String? get() = settlementWithType
internal val AddressFieldModel.AddressValue.streetType: String? get() = streetWithType
/**
 * block returns the house case field.
 */
internal val AddressFieldModel.AddressValue.block: String? get() = houseCase
internal val AddressFieldModel.AddressValue.fullAddress: String? get() = addressString

// "emailinput"
internal val EmailCellDto.EmailValue.from: String? get() = placeholder
/**
 * to returns the entered e-mail, and from returns the value's placeholder.
 */
internal val EmailCellDto.EmailValue.to: String? get() = email

// "dictionary"
internal val DictionaryFieldModel.DictionaryValue.options: List<DictionaryFieldModel.DictionaryValue.DictionaryItem>? get() = dictionary
/**
 * selected is the chosen dictionary item, and options is the full list.
 */
internal val DictionaryFieldModel.DictionaryValue.selected: DictionaryFieldModel.DictionaryValue.DictionaryItem? get() = value
/**
 * isSearchable returns withNewItems, the flag for whether new items are allowed.
 */
internal val DictionaryFieldModel.DictionaryValue.isSearchable: Boolean? get() = withNewItems
/**
 * code is the item's key, and title is its display name.
 */
internal val DictionaryFieldModel.DictionaryValue.DictionaryItem.code: String? get() = key
internal val DictionaryFieldModel.DictionaryValue.DictionaryItem.title: String? get() = name

// "finalview"
internal val DescriptionCellDto.text: String? get() = description
/**
 * url returns the final view's icon address, and text its description.
 */
internal val DescriptionCellDto.url: String? get() = iconUrl
