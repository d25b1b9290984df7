/*
 * Adapts the loan application model to getter and setter pairs through Kotlin extension functions:
 * each getter reads a section field and each setter assigns one, with no checks. The only
 * conversions are in the legal address, the experience and the work area. A section's setters need
 * a non-null receiver, so the caller gets or sets the section on the application first and then
 * fills it.
 */
package app.loan.application

import app.address.toAddressDto
import app.converters.toDictionaryItem
import app.model.ApplicationDictionaries
import app.model.KeyNameValue

/*
 * The application's sections in the setter form that ElmaCreditRepositoryImpl writes them in: the application
 * is its own data (getData), its workplace is its employment section, its expenses and real estate the
 * sections of those names; each setter stores into the field that the server's name (SerializedName) sends.
 */

typealias Workplace = Employment
/**
 * Expenses and RealEstate are aliases, not new classes, so the setters below run on the
 * MonthlyExpenses and Realestate objects the application holds.
 */
typealias Expenses = MonthlyExpenses
typealias RealEstate = Realestate

/**
 * Returns the same application object, so code written against a wrapper of its data reads and
 * writes this object directly.
 */
fun LoanApplication.getData(): LoanApplication = this
fun LoanApplication.setAmount(value: Long) { amount = value }
fun LoanApplication.setTerm(value: Int) { term = value }
fun LoanApplication.setAgreeTerms(value: Boolean) { isAgreeTerms = value }
fun LoanApplication.setAgreeProcessingOfPersonalData(value: Boolean) { isAgreeProcessingOfPersonalData = value }
fun LoanApplication.setAgreeTransferAndPersonalDataThirdParties(value: Boolean) { isAgreeTransferAndPersonalDataThirdParties = value }
fun LoanApplication.setAgreeReceivingInformationFromBCI(value: Boolean) { isAgreeReceivingInformationFromBCI = value }
fun LoanApplication.setAgreeReceiveAdvertisingInformation(value: Boolean) { isAgreeReceiveAdvertisingInformation = value }
fun LoanApplication.setActualAddress(value: AddressDto?) { actualAddress = value }
fun LoanApplication.getEmployment(): Employment? = employment
fun LoanApplication.setEmployment(value: Employment?) { employment = value }
/**
 * Workplace is Employment, so getWorkplace/setWorkplace and getEmployment/setEmployment read and
 * write one field, and whichever setter runs last wins.
 */
fun LoanApplication.getWorkplace(): Workplace? = employment
fun LoanApplication.setWorkplace(value: Workplace?) { employment = value }
fun LoanApplication.getGeneral(): GeneralInfo? = general
fun LoanApplication.setGeneral(value: GeneralInfo?) { general = value }
fun LoanApplication.getPassport(): PassportData? = document
fun LoanApplication.setPassport(value: PassportData?) { document = value }
fun LoanApplication.getRegistration(): Registration? = registration
fun LoanApplication.setRegistration(value: Registration?) { registration = value }
fun LoanApplication.getIncome(): Income? = income
fun LoanApplication.setIncome(value: Income?) { income = value }
fun LoanApplication.getExpenses(): Expenses? = expenses
fun LoanApplication.setExpenses(value: Expenses?) { expenses = value }
fun LoanApplication.getFamily(): FamilyInfo? = family
fun LoanApplication.setFamily(value: FamilyInfo?) { family = value }
fun LoanApplication.getCreditCar(): CreditCarDto? = car
fun LoanApplication.setCreditCar(value: CreditCarDto?) { car = value }
fun LoanApplication.getRealEstate(): RealEstate? = realstate
fun LoanApplication.setRealEstate(value: RealEstate?) { realstate = value }

fun Employment.setInn(value: String?) { inn = value }
/** The legal address as the form keeps it, in the server's form. */
fun Employment.setLegalAddress(value: ApplicationDictionaries?) { legalAddress = toAddressDto(value) }
fun Employment.setCompanyName(value: String?) { companyName = value }
fun Employment.setPositionName(value: String?) { positionName = value }
/** The length of service (a dictionary value) in the experience section, made when there is none yet. */
fun Employment.setExperience(value: KeyNameValue?) {
    // An existing experience object is kept and only its full experience is replaced, so a start
    // date already set through setStartDate survives. With no experience yet, a new WorkExperience
    // is made and assigned; for example, with experience null and a length picked, the result is a
    // new WorkExperience whose fullExperience is the converted item.
    experience = (experience ?: WorkExperience()).also { it.fullExperience = toDictionaryItem(value) }
}
fun Employment.setWorkArea(value: KeyNameValue?) { workArea = toDictionaryItem(value) }
fun Workplace.setEmploymentType(value: DictionaryItem?) { employmentType = value }
/**
 * The Workplace setters reach the same fields as the Employment ones. The organization name and
 * inn write companyName and inn, the organization address writes legalAddress without the
 * conversion setLegalAddress applies, and the activity type writes workArea, so the later call of
 * each pair wins.
 */
fun Workplace.setOrganizationName(value: String?) { companyName = value }
fun Workplace.setOrganizationInn(value: String?) { inn = value }
fun Workplace.setOrganizationAddress(value: AddressDto?) { legalAddress = value }
fun Workplace.setActivityType(value: DictionaryItem?) { workArea = value }
fun Workplace.setWorkAddress(value: AddressDto?) { companyAddress = value }
fun Workplace.setPositionType(value: DictionaryItem?) { positionType = value }
fun Workplace.setWorkPhone(value: String?) { workPhone = value }
fun Workplace.getWorkExperience(): WorkExperience? = experience
fun Workplace.setWorkExperience(value: WorkExperience?) { experience = value }
/**
 * Writes the same fullExperience that Employment.setExperience fills from a dictionary value.
 */
fun WorkExperience.setExperienceType(value: DictionaryItem?) { fullExperience = value }
fun WorkExperience.setStartDate(value: Long?) { lastExperienceStartDate = value }

fun GeneralInfo.setSurname(value: String?) { surname = value }
fun GeneralInfo.setName(value: String?) { name = value }
fun GeneralInfo.setPatronymic(value: String?) { patronymic = value }
fun GeneralInfo.setBirthplace(value: String?) { birthplace = value }
fun GeneralInfo.setBirthday(value: Long?) { birthday = value }
fun GeneralInfo.setOldSurname(value: String?) { oldSurname = value }
/**
 * The name-change flag is stored as hasChangedFio and the same-address flag as
 * addressMatchesRegistration; a null is stored as it is.
 */
fun GeneralInfo.setChangeFio(value: Boolean?) { hasChangedFio = value }
fun GeneralInfo.setSameAddress(value: Boolean?) { addressMatchesRegistration = value }
fun GeneralInfo.setResidenceGrounds(value: DictionaryItem?) { residenceGrounds = value }
fun GeneralInfo.setEducationType(value: DictionaryItem?) { educationType = value }
fun GeneralInfo.setNumberMinorChildren(value: Int?) { numberMinorChildren = value }
fun GeneralInfo.setMaritalStatus(value: DictionaryItem?) { maritalStatus = value }
fun GeneralInfo.setHasCar(value: Boolean?) { hasCar = value }
fun GeneralInfo.setHasRealEstate(value: Boolean?) { hasRealEstate = value }

fun PassportData.setSeries(value: String?) { series = value }
fun PassportData.setIssuedDate(value: Long?) { issuedDate = value }
fun PassportData.setIssuedBy(value: String?) { issuedBy = value }
fun PassportData.setSubdivisionCode(value: String?) { subdivisionCode = value }
fun PassportData.setNumber(value: String?) { number = value }

fun Registration.setAddress(value: AddressDto?) { address = value }
fun Registration.setRegistrationDate(value: Long?) { registrationDate = value }
fun Registration.setRegistrationType(value: DictionaryItem?) { registrationType = value }

fun Income.setSalary(value: Long?) { primarySalary = value }
/**
 * The server's fields differ from the form's names: additional income goes to pension and family
 * income to alimony, while salary goes to primarySalary.
 */
fun Income.setAdditionalIncome(value: Long?) { pension = value }
fun Income.setFamilyIncome(value: Long?) { alimony = value }
fun Income.setOtherIncome(value: Long?) { otherIncome = value }

/**
 * Credit payments go to otherLoans, rent to apartmentRent, utilities to communalServices and other
 * expenses to other.
 */
fun Expenses.setCreditPayments(value: Long?) { otherLoans = value }
fun Expenses.setAlimony(value: Long?) { alimony = value }
fun Expenses.setRent(value: Long?) { apartmentRent = value }
fun Expenses.setUtilities(value: Long?) { communalServices = value }
fun Expenses.setOtherExpenses(value: Long?) { other = value }

/**
 * The spouse setters below need a non-null SpouseInfo, so a caller reads it here, or assigns a new
 * one with setSpouse, before filling it.
 */
fun FamilyInfo.getSpouse(): SpouseInfo? = spouse
fun FamilyInfo.setSpouse(value: SpouseInfo?) { spouse = value }
fun SpouseInfo.setSurname(value: String?) { surname = value }
fun SpouseInfo.setName(value: String?) { name = value }
fun SpouseInfo.setPatronymic(value: String?) { patronymic = value }
fun SpouseInfo.setBirthday(value: Long?) { birthday = value }

fun RealEstate.setRealstateType(value: DictionaryItem?) { realstateType = value }
/**
 * The share is an Int taken as given; no range is enforced here.
 */
fun RealEstate.setSharePercent(value: Int?) { sharePercent = value }
fun RealEstate.setRealstateCurrentCost(value: Long?) { realstateCurrentCost = value }
fun RealEstate.setCanCollateral(value: Boolean?) { canCollateral = value }
fun RealEstate.setAddress(value: AddressDto?) { address = value }
