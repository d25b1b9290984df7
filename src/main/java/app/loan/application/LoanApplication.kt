/*
 * Models a whole loan application as exchanged with the server through Gson: terms, consents, and
 * a section object for each part of the form, from personal data and documents to employment,
 * income, assets and family. Gson builds it through the no-argument constructor, so missing keys
 * keep the defaults: zero amount and term, false consents and null sections. Outside the class,
 * step number and old document change only through setStepId and clearOldDocument. Getter-only
 * aliases at the end expose sections under other names without backing fields, so they never
 * appear in the JSON.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class LoanApplication() {
    @SerializedName("isComplete")
    private var isComplete: Boolean? = null
    @SerializedName("loanPurpose")
    private var loanPurpose: Int? = null
    @SerializedName("isRefinancing")
    private var isRefinancing: Boolean? = null



    @SerializedName("id")
    private var applicationId: Int? = null

    // Write-only: the step is sent to the server but never read back here
    @SerializedName("stepId")
    private var stepId: Int = 0

    /**
     * The defaults of 0 and false are non-null, so Gson always writes them. A consent that was
     * never set is sent as false, not left out.
     */
    @SerializedName("amount")
    var amount: Long = 0

    @SerializedName("isAgreeTerms")
    var isAgreeTerms: Boolean = false

    @SerializedName("isAgreeProcessingOfPersonalData")
    var isAgreeProcessingOfPersonalData: Boolean = false

    @SerializedName("isAgreeTransferandPersonalDataThirdParties")
    var isAgreeTransferAndPersonalDataThirdParties: Boolean = false

    @SerializedName("isAgreeReceivingInformationFromBCI")
    var isAgreeReceivingInformationFromBCI: Boolean = false

    @SerializedName("isAgreeReceiveAdvertisingInformation")
    var isAgreeReceiveAdvertisingInformation: Boolean = false

    @SerializedName("term")
    var term: Int = 0

    @SerializedName("downPaymentAmount")
    private var downPaymentAmount: Long? = null

    @SerializedName("general")
    var general: GeneralInfo? = null

    @SerializedName("document")
    var document: PassportData? = null

    @SerializedName("oldDocument")
    var oldDocument: OldDocument? = null
        /**
         * The private setter blocks assignment from outside the class, but Gson still fills the
         * field from JSON by reflection. Outside code can only clear it.
         */
        private set

    @SerializedName("driverLicences")
    private var driverLicences: DriverLicence? = null

    @SerializedName("contacts")
    var contacts: ContactInfo? = null

    @SerializedName("registration")
    var registration: Registration? = null

    @SerializedName("actualAddress")
    var actualAddress: AddressDto? = null

    @SerializedName("branchId")
    private var branchId: DictionaryItem? = null

    @SerializedName("employment")
    var employment: Employment? = null

    @SerializedName("income")
    var income: Income? = null

    @SerializedName("expenses")
    var expenses: MonthlyExpenses? = null

    @SerializedName("realstate")
    var realstate: Realestate? = null

    @SerializedName("car")
    var car: CreditCarDto? = null

    @SerializedName("purchasedCar")
    private var purchasedCar: PurchasedCar? = null

    @SerializedName("family")
    var family: FamilyInfo? = null

    @SerializedName("files")
    private var files: List<Any>? = null

    fun setStepId(stepId: Int) {
        this.stepId = stepId
    }

    /**
     * Setting the field to null makes Gson's default output drop the oldDocument key entirely.
     */
    fun clearOldDocument() {
        oldDocument = null
    }

    /** The product's conditions as the server sends them with the application (ProductMapper shows them). */
    @SerializedName("interestRate")
    var interestRate: Double? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("minAmount")
    var minAmount: Long? = null

    @SerializedName("maxAmount")
    var maxAmount: Long? = null

    @SerializedName("maxRate")
    var maxRate: Double? = null

    @SerializedName("period")
    var period: Int? = null

    /** The sections under the names ProductMapper reads them by. */
    val contactInfo: ContactInfo? get() = contacts
    /**
     * Maps to actualAddress, not registration.address.
     */
    val address: AddressDto? get() = actualAddress
    val personalInfo: GeneralInfo? get() = general
    val passport: PassportData? get() = document
    val creditCar: CreditCarDto? get() = car
    val realestate: Realestate? get() = realstate
}
