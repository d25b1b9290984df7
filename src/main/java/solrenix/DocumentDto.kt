/*
 * Gson target describing one document by type, id, name and file extension; each field is null
 * when its key is absent and cannot be set outside the class.
 */
package solrenix

import com.google.gson.annotations.SerializedName

class DocumentDto {
    @SerializedName("documentType")
    var documentType: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("fileExtension")
    var fileExtension: String? = null
        private set
}
