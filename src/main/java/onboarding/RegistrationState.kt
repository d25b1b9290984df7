package onboarding

/**
 * Holds mutable state for each registration step; the nested sections are created once here and
 * are never replaced.
 */
class RegistrationState {
    /**
     * Starts at step 0.
     */
    var step: Int = 0
    var isLoading: Boolean = false

    val depositInterest = DepositInterest()

    val registrationForm = RegistrationForm()

    val cardForm = CardFormState()

    val statementSettings = StatementSettings()

    val depositRate = DepositRate()

    val notificationSettings = NotificationSettings()

    /** The first step's request: amount, term, purpose and consents (the first step fills it). */
    val interest = RequestInterest()

    /** [interest], as the loan repository reads it when it sends the application. */
    val deposit: RequestInterest get() = interest

    /** The sections under the names the loan repository reads them by when it sends the application. */
    val form: RegistrationForm get() = registrationForm
    val statements: StatementSettings get() = statementSettings
    val assets: NotificationSettings get() = notificationSettings
    val notifications: ApplicantDetails get() = ApplicantDetails(this)

    /**
     * The third step's employment section, as the income dialog reads it: its [StatementSettings.code]
     * (the employment type) tells whether the pension must be given.
     */
    val documentType: StatementSettings get() = statementSettings
}
