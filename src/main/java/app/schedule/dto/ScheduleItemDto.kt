/*
 * Holds one schedule entry that Gson fills from the amount, interestRate, date and isNext keys;
 * the setters are private, so other code can only read amount, date and next, which stay 0 and
 * false when their keys are missing.
 */
package app.schedule.dto

import com.google.gson.annotations.SerializedName
import money.Money

class ScheduleItemDto {
    @SerializedName("amount")
    lateinit var amount: Money
        private set

    @SerializedName("interestRate")
    private var interestRate: Double = 0.0

    @SerializedName("date")
    var date: Long = 0
        private set

    @SerializedName("isNext")
    var next: Boolean = false
        private set
}
