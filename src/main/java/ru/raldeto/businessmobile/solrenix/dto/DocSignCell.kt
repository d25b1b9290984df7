/*
 * Models the cells of a document-signing payload as a closed set of Gson-bound types. The
 * class-level adapter reads each JSON object's type tag and hands the object back to Gson as one
 * concrete subclass, whose annotated fields are then filled by reflection. An untyped or
 * unrecognised object becomes the shared UnknownCell. No field has a public setter, so values come
 * only from deserialization and are read afterwards by DocSignMapper.
 */
package ru.raldeto.businessmobile.solrenix.dto

import dto.Money
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import solrenix.DocumentDto
import remote.DocumentSection

/**
 * Gson sends any value declared as DocSignCell through this deserializer instead of reflecting on
 * the sealed base.
 */
@JsonAdapter(DocSignCellDtoDeserializer::class)
sealed class DocSignCell {
    class TextCell : DocSignCell() {
        @SerializedName("title")       var title: String?           = null; private set
        /**
         * Nested sections hold further cells, so a text cell can carry a whole subtree; null
         * entries are allowed here and dropped by the mapper.
         */
        @SerializedName("sections")    var sections: List<DocumentSection?>?  = null; private set
        @SerializedName("value")       var value: String?           = null; private set
    }

    class AmountCell : DocSignCell() {
        @SerializedName("title")       var title: String?           = null; private set
        @SerializedName("sections")    var sections: List<DocumentSection?>?  = null; private set
        @SerializedName("value")       var value: Money?=null; private set
    }

    class DocumentsCell : DocSignCell() {
        @SerializedName("title")       var title: String?           = null; private set
        /**
         * The JSON key is value, as in the other cells, but here it carries a list of documents.
         */
        @SerializedName("value")       var documents: List<DocumentDto?>? = null; private set
    }

    class EmailInputCell : DocSignCell() {
        @SerializedName("title")       var title: String?           = null; private set
        @SerializedName("isRequired")  var required: Boolean     = false; private set
        @SerializedName("value")       private var emailValue: EmailValue?    = null

        val value: EmailValue? get() = emailValue

        class EmailValue {
            @SerializedName("placeholder") var placeholder: String? = null; private set
            @SerializedName("email")       var email: String?       = null; private set
        }
    }

    class TextInputCell : DocSignCell() {
        @SerializedName("title")       private var title: String?   = null
        @SerializedName("isRequired")  var required: Boolean     = false; private set
        @SerializedName("value")       var value: TextInputValue?    = null; private set

        class TextInputValue {
            @SerializedName("placeholder") private var placeholder: String? = null
            @SerializedName("text")        var text: String?        = null; private set
        }
    }

    class AmountInputCell : DocSignCell() {
        @SerializedName("title")       private var title: String?   = null
        @SerializedName("isRequired")  var required: Boolean     = false; private set
        /**
         * This is money.Money, a different type from the dto.Money in AmountCell, and the mapper
         * passes it on without conversion.
         */
        @SerializedName("value")       var value: money.Money?=null; private set
        @SerializedName("placeholder") private var placeholder: String? = null
    }

    class CheckboxCell : DocSignCell() {
        @SerializedName("title")       var title: String?           = null; private set
        @SerializedName("isRequired")  var required: Boolean     = false; private set
        @SerializedName("sections")    var sections: List<DocumentSection?>?  = null; private set
        /**
         * This boolean becomes the expanded flag of the mapped section.
         */
        @SerializedName("value")       var value: Boolean        = false; private set
    }

    object UnknownCell : DocSignCell()
}
