/*
 * Holds work experience as separate year and month counts for the last job and for the full
 * record, a DictionaryItem for full experience, and the last job's start date as a Long.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class WorkExperience {

    /**
     * Years and months are separate nullable keys, so either one can be null on its own.
     */
    @SerializedName("lastExperienceYears")
    private var lastExperienceYears: Int? = null

    @SerializedName("lastExperienceMonths")
    private var lastExperienceMonths: Int? = null

    @SerializedName("fullExperienceYears")
    private var fullExperienceYears: Int? = null

    @SerializedName("fullExperienceMonths")
    private var fullExperienceMonths: Int? = null

    @SerializedName("fullExperience")
    var fullExperience: DictionaryItem? = null

    @SerializedName("lastExperienceStartDate")
    var lastExperienceStartDate: Long? = null
}
