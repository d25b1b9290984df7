/*
 * Wraps the spouse's details. The spouse stays null when the JSON leaves it out.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class FamilyInfo {

    @SerializedName("spouse")
    var spouse: SpouseInfo? = null
}
