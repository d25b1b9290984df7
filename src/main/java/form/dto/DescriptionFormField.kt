/*
 * A form field with a flag for showing its description after a check, plus an optional time
 * window. The window's notBefore and notAfter Longs default to 0.
 */
package form.dto

import com.google.gson.annotations.SerializedName

class DescriptionFormField : FormField() {
    @SerializedName("showDescriptionAfterCheck")
    var showDescriptionAfterCheck = false
        private set

    @SerializedName("timePeriodRestriction")
    var timePeriodRestriction: DescriptionTimePeriod? = null
        private set

    class DescriptionTimePeriod {
        @SerializedName("notBefore")
        var notBefore: Long = 0
            private set

        @SerializedName("notAfter")
        var notAfter: Long = 0
            private set
    }
}
