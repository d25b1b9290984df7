/*
 * A form field with an optional period restriction. Its notBefore and notAfter Longs are set only
 * by deserialization and read 0 when missing.
 */
package form.dto

import com.google.gson.annotations.SerializedName

class TimePeriodFormField : FormField() {
    @SerializedName("timePeriodRestriction")
    var timePeriodRestriction: TimePeriodRange? = null
        private set

    class TimePeriodRange {
        @SerializedName("notBefore")
        var notBefore: Long = 0
            private set

        @SerializedName("notAfter")
        var notAfter: Long = 0
            private set
    }
}
