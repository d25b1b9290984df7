/*
 * Holds the Gson-bound screen payload: a header with the screen title, and content whose sections
 * are of the type DocSignMapper.mapSection takes. An absent block leaves its property null.
 */
package ru.raldeto.businessmobile.solrenix.dto

import com.google.gson.annotations.SerializedName
import remote.DocumentSection

class DocSignScreenDto {

    class DocSignHeaderDto {
        @SerializedName("screenTitle") var screenTitle: String? = null; private set
    }

    class DocSignContentDto {
        @SerializedName("title")    private var title: String?              = null
        @SerializedName("sections") var sections: List<DocumentSection?>?          = null; private set
    }

    @SerializedName("header")  var header: DocSignHeaderDto? = null; private set
    @SerializedName("content") var content: DocSignContentDto? = null; private set
}
