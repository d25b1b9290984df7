/*
 * Gson deserializer that picks the concrete FormField class from the object's type tag, taken from
 * "type" or else "Type" and compared in lower case. A JSON null gives null. An unknown or absent
 * tag gives the shared EmptyFormField.EMPTY.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.data.dto

import form.dto.AccountSelectField
import form.dto.DefaultValueFormField
import form.dto.DescriptionFormField
import form.dto.EmptyFormField
import form.dto.FormField
import form.dto.TimePeriodFormField
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class InquiriesFormFieldDtoDeserializer : JsonDeserializer<FormField> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): FormField? {
        if (json == null || json.isJsonNull) return null
        // asJsonObject throws when the element is not a JSON object.
        var type = json.asJsonObject["type"]
        if (type == null) {
            type = json.asJsonObject["Type"]
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale; for example,
        // "TimePeriod" becomes "timeperiod", and both "account" and "accounts" map to
        // AccountSelectField.
        return when (type?.asString?.lowercase(Locale.ROOT)) {
            "accounts" -> context.deserialize(json, AccountSelectField::class.java)
            "account" -> context.deserialize(json, AccountSelectField::class.java)
            "date" -> context.deserialize(json, DescriptionFormField::class.java)
            "timeperiod" -> context.deserialize(json, TimePeriodFormField::class.java)
            "email" -> context.deserialize(json, DefaultValueFormField::class.java)
            else -> EmptyFormField.EMPTY
        }
    }
}
