/*
 * Gson target for a titled group of DocSignCell entries; title and cells stay null when absent.
 */
package solrenix

import com.google.gson.annotations.SerializedName
import ru.raldeto.businessmobile.solrenix.dto.DocSignCell

class DocumentSection {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("cells")
    var cells: List<DocSignCell>? = null
        private set
}
