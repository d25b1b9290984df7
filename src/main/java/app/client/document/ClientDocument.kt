/*
 * Gson fills this document record by reflection from the keys id, name, document and type. Private
 * setters keep other code from changing it, and any missing key leaves its field null.
 */
package app.client.document

import com.google.gson.annotations.SerializedName

/**
 * Сведения о документе.
 */
class ClientDocument {

    /**
     * Идентификатор документа.
     */
    @SerializedName("id")
    var id: Int? = null
        private set

    /**
     * Наименование документа.
     */
    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Read from the JSON key "document".
     */
    @SerializedName("document")
    var document: String? = null
        private set

    /**
     * Тип документа.
     */
    @SerializedName("type")
    var type: String? = null
        private set

}
