/*
 * Holds the spouse's full name and birthday, with the birthday stored as a nullable Long like the
 * applicant's in GeneralInfo.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class SpouseInfo {

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("patronymic")
    var patronymic: String? = null

    @SerializedName("birthday")
    var birthday: Long? = null
}
