package app.loan.application

import com.google.gson.annotations.SerializedName

/**
 * token and isValid are private with no getter, so they are only ever carried through Gson, never
 * read here.
 */
class LoanResponse() {
    @SerializedName("token")
    private var token: String? = null
    @SerializedName("isSmallCredit")
    var isSmallCredit: Boolean = false
        private set
    @SerializedName("statement")
    var statement: LoanApplication = LoanApplication()
        private set
    @SerializedName("isValid")
    private var isValid: Boolean? = false

    /** The saved step-one state for an [application] the server confirmed (its token and validity unknown). */
    constructor(application: LoanApplication, isSmallCredit: Boolean) : this() {
        this.statement = application
        this.isSmallCredit = isSmallCredit
    }
}
