/*
 * Sub-screen cell whose own value is an optional Money amount.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName
import dto.Money

class SubScreenValueCellDto : SubScreenContainerDto() {

    @SerializedName("value")
    val value: Money? = null
}
