package ru.raldeto.businessmobile.inquiries.impl.form.view

/**
 * One-shot results delivered through a SingleLiveEvent to the screen.
 */
sealed class SubmitResult {
    // resultType is 1 when the inquiry was sent and 2 when sending failed
    class Outcome(resultType: Int) : SubmitResult() {
        val resultType: Int

        init {
            this.resultType = resultType
        }
    }
}
