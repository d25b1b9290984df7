/*
 * Gson-read response carrying the id assigned to a newly created record.
 */
package records

import com.google.gson.annotations.SerializedName

class CreatedRecord {
    @SerializedName("createId")
    val createId: Int = 0
}
