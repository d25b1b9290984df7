/*
 * Gson-mapped banner entry; id and orderNumber are filled from JSON but have no getter, while
 * imageUrl and url are publicly readable and only privately settable.
 */
package dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Banner : Serializable {

    @SerializedName("id") private var id: Int? = null

    @SerializedName("orderNumber") private var orderNumber: Int? = null

    @SerializedName("imageUrl") var imageUrl: String? = null
        private set

    @SerializedName("url") var url: String? = null
        private set

}
