/*
 * Turns a JSON form cell into a concrete CellDto model. It reads the cell's type tag and hands the
 * whole element back to Gson with the class chosen for that tag. The tag is looked up as "type"
 * first and "Type" second, lowercased with Locale.ROOT, and matched against a fixed table where
 * each name picks exactly one model class. Absent JSON or a JSON null yields null. A missing, null
 * or unlisted tag yields the shared EmptySectionModel.DEFAULT instead of an error, so one unknown
 * cell does not fail the whole form.
 */
package ru.raldeto.businessmobile.common.drarotia.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import app.form.model.AddressFieldModel
import app.form.model.CellDto
import app.form.model.CheckboxFieldModel
import app.form.model.ChoiceFieldModel
import app.form.model.CounterFieldModel
import app.form.model.DateFieldModel
import app.form.model.DescriptionCellDto
import app.form.model.DictionaryFieldModel
import app.form.model.DocumentListFieldModel
import app.form.model.EmailCellDto
import app.form.model.EmptyFieldModel
import app.form.model.EmptySectionModel
import app.form.model.FileAttachmentFieldModel
import app.form.model.HeaderSectionModel
import app.form.model.ListCellDto
import app.form.model.MoneyFieldModel
import app.form.model.NameInnFieldModel
import app.form.model.NumberInputCellDto
import app.form.model.ProgressFieldModel
import app.form.model.StringFieldModel
import app.form.model.SwitchFieldModel
import app.form.model.TextCellDto
import app.form.model.TextInputCellDto
import app.form.model.TextInputFieldModel
import app.form.model.ToggleFieldModel
import app.form.model.ValuedSectionModel

import java.lang.reflect.Type
import java.util.Locale

/**
 * Only the type field is read here; every other field is parsed by the context into the chosen
 * class. Adding a cell kind means adding one when branch with its tag written in lowercase.
 */
class DraroTiaCellDtoDeserializer: JsonDeserializer<CellDto> {
    /**
     * typeOfT is never read, because the result class depends only on the tag. For example,
     * {"Type":"NumberInput"} has no "type" key, so it falls back to "Type", becomes "numberinput"
     * and is parsed as TextInputCellDto. {"type":"banner"} matches no branch and returns
     * EmptySectionModel.DEFAULT.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): CellDto? {
        // A Kotlin null element returns null here without reaching the when.
        return json
            ?.let {
                // A JsonNull also returns null. asJsonObject throws if the element is an array or
                // a primitive, so only objects can be parsed. The outer plain let, not ?.let, lets
                // a null tag reach the when and land in the else branch.
                it.takeIf { element -> !element.isJsonNull }
                    ?.let { element -> (element.asJsonObject.get("type") ?: element.asJsonObject.get("Type"))?.takeUnless { it.isJsonNull }
                        ?.let { typ -> typ.asString.lowercase(Locale.ROOT) }
                        .let { type ->
                            when (type) {
                                "text" -> context.deserialize<CellDto>(element, HeaderSectionModel::class.java)
                                "numberinput" -> context.deserialize<CellDto>(element, TextInputCellDto::class.java)
                                "phonenumberinput" -> context.deserialize<CellDto>(element, StringFieldModel::class.java)
                                "emailinput" -> context.deserialize<CellDto>(element, EmailCellDto::class.java)
                                "dadataaddress" -> context.deserialize<CellDto>(element, AddressFieldModel::class.java)
                                "amountinput" -> context.deserialize<CellDto>(element, MoneyFieldModel::class.java)
                                "amount" -> context.deserialize<CellDto>(element, ValuedSectionModel::class.java)
                                "dadataemployment" -> context.deserialize<CellDto>(element, NameInnFieldModel::class.java)
                                "textinput" -> context.deserialize<CellDto>(element, TextInputFieldModel::class.java)
                                "dateinput" -> context.deserialize<CellDto>(element, DateFieldModel::class.java)
                                "dictionary" -> context.deserialize<CellDto>(element, DictionaryFieldModel::class.java)
                                "numberpicker" -> context.deserialize<CellDto>(element, NumberInputCellDto::class.java)
                                "slider" -> context.deserialize<CellDto>(element, CounterFieldModel::class.java)
                                "agreecheckbox" -> context.deserialize<CellDto>(element, CheckboxFieldModel::class.java)
                                "switch" -> context.deserialize<CellDto>(element, ToggleFieldModel::class.java)
                                "checkbox" -> context.deserialize<CellDto>(element, SwitchFieldModel::class.java)
                                "checkboxgroup" -> context.deserialize<CellDto>(element, ChoiceFieldModel::class.java)
                                "informingtext" -> context.deserialize<CellDto>(element, ListCellDto::class.java)
                                "progressstatement" -> context.deserialize<CellDto>(element, ProgressFieldModel::class.java)
                                "hidden" -> context.deserialize<CellDto>(element, TextCellDto::class.java)
                                "documents" -> context.deserialize<CellDto>(element, DocumentListFieldModel::class.java)
                                "documentsinput" -> context.deserialize<CellDto>(element, FileAttachmentFieldModel::class.java)
                                "finalview" -> context.deserialize<CellDto>(element, DescriptionCellDto::class.java)
                                "separator" -> context.deserialize<CellDto>(element, EmptyFieldModel::class.java)
                                else -> EmptySectionModel.DEFAULT
                            }
                        }
                    }
            }
    }
}
