/*
 * Sub-screen cell whose own value is an optional string.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName

class SubScreenTextCellDto : SubScreenContainerDto() {

    @SerializedName("value")
    val value: String? = null
}
