/*
 * Gson fills documentId from JSON, and other code can only read it; it stays 0 if it is never set.
 */
package document

import com.google.gson.annotations.SerializedName

class DocumentInfo {

    @SerializedName("documentId")
    var documentId: Int = 0
        private set
}
