package remote

import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.solrenix.dto.DocSignCell

/**
 * One section of a document-signing screen: a title with its cells, as the server sends it.
 */
class DocumentSection {
    @SerializedName("title") var title: String? = null; private set
    @SerializedName("cells") var cells: List<DocSignCell?>? = null; private set
}
