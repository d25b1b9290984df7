/*
 * Sends the loan application and its helper requests through ElmaCreditApi. submitApplication
 * starts from the application kept in the StepOneStateHolder, or from a new one when none is kept.
 * It copies the parts of the RegistrationState onto the application's sections, posts it, and on
 * success stores the returned application in the holder before mapping it to the result. The
 * holder is the state shared across calls: what one successful submit stores is where the next one
 * starts. The other methods each wrap one API call, or an OfferCallable, in a Single.
 */
package app.loan.application

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import kotlin.math.roundToLong
import app.address.toAddressDto
import app.converters.toDictionaryItem
import app.creditrequest2.StepOneStateHolder
import app.dates.toEpochMillis
import onboarding.AddressType
import onboarding.RegistrationState
import app.loan.mapping.NAME_SEPARATOR
import app.loan.offer.OfferCallable
import app.mappers.CarModelsMapper
import app.mappers.ElmaCreditMapper
import app.mappers.ElmaCreditResultMapper
import tokens.Token

class ElmaCreditRepositoryImpl(api: ElmaCreditApi, dtoHolder: StepOneStateHolder)
    : LoanApi {
    private val api: ElmaCreditApi
    /**
     * This is public because FormSubmitConsumer writes each successful response into it through
     * this repository.
     */
    val dtoHolder: StepOneStateHolder

    init {
        this.api = api
        this.dtoHolder = dtoHolder
    }

    /**
     * The product request is sent only when the returned SingleMap is subscribed.
     */
    override fun fetchProducts(): SingleMap<*, *>
        = SingleMap(api.fetchElmaCredit(), ElmaCreditMapper.INSTANCE)

    /**
     * validationErrorType is passed on unchanged as the request's query parameter; every value
     * written below comes from the state.
     */
    override fun submitApplication(
            state: RegistrationState,
            validationErrorType: AddressType?
    ): SingleMap<*, *> {

        var loanApp: LoanApplication? = dtoHolder.getStepOneState()
        // When the holder keeps nothing, the fields are written onto a new, empty application.
        if (loanApp == null) {
            loanApp = LoanApplication()
        }

        val separator = NAME_SEPARATOR
        // getData() is used without a null check throughout, so the application must always have
        // its data section.
        val data = loanApp.getData()
        data.setStepId(state.step)
        val deposit = state.deposit
        // The amount goes through toLong, while the money values further down go through
        // roundToLong.
        data.setAmount(deposit.amount.toLong())
        data.setTerm(deposit.term)
        data.setAgreeTerms(deposit.agreeTerms)
        data.setAgreeProcessingOfPersonalData(deposit.agreeProcessing)
        data.setAgreeTransferAndPersonalDataThirdParties(deposit.agreeTransfer)
        data.setAgreeReceivingInformationFromBCI(deposit.agreeBci)
        data.setAgreeReceiveAdvertisingInformation(deposit.agreeAdvertising)
        val cardForm = state.cardForm
        data.setActualAddress(toAddressDto(cardForm.address))

        val alneFen = loanApp.getData()
        // Every section below is built the same way. An object already on the data is reused and
        // overwritten field by field, so any field this method does not set keeps its earlier
        // value. A new object is made only when the section is null, and the object is set back on
        // the data at the end.
        var empl: Employment? = loanApp.getData().getEmployment()
        if (empl == null) {
            empl = Employment()
        }
        empl.setInn(deposit.inn)
        val statements = state.statements
        empl.setLegalAddress(statements.legalAddress)
        val notifications = state.notifications
        empl.setCompanyName(notifications.companyName)
        empl.setPositionName(notifications.positionName)
        empl.setExperience(notifications.experience)
        empl.setWorkArea(notifications.workArea)
        alneFen.setEmployment(empl)

        val generalData = loanApp.getData()
        var info: GeneralInfo? = loanApp.getData().getGeneral()
        if (info == null) {
            info = GeneralInfo()
        }
        val form = state.form
        info.setSurname(form.surname)
        info.setName(form.name)
        info.setPatronymic(form.patronymic)
        info.setBirthplace(form.birthplace)
        // A null birthday stays null; only a present date goes through toEpochMillis, and the same
        // holds for every date below.
        info.setBirthday(form.birthday?.toEpochMillis())
        info.setOldSurname(form.oldSurname)
        info.setChangeFio(form.changeFio)
        info.setSameAddress(cardForm.sameAddress)
        info.setResidenceGrounds(toDictionaryItem(cardForm.residence))
        info.setEducationType(toDictionaryItem(notifications.educationType))
        info.setNumberMinorChildren(notifications.numberMinorChildren)
        // The marital status is never null: when married is true the item coded "2" is used,
        // otherwise the item coded "1".
        info.setMaritalStatus(
            if (notifications.married) DictionaryItem("2", "\u0416\u0435\u043d\u0430\u0442/\u0437\u0430\u043c\u0443\u0436\u0435\u043c")
            else DictionaryItem(
                "1",
                "\u0425\u043e\u043b\u043e\u0441\u0442/\u043d\u0435 \u0437\u0430\u043c\u0443\u0436\u0435\u043c"
            )
        )
        val assets = state.assets
        info.setHasCar(assets.hasCar)
        info.setHasRealEstate(assets.hasRealEstate)
        generalData.setGeneral(info)

        val passportData = loanApp.getData()
        var passport: PassportData? = loanApp.getData().getPassport()
        if (passport == null) {
            passport = PassportData()
        }
        passport.setPassportType()
        passport.setSeries(form.series)
        passport.setIssuedDate(form.issuedDate?.toEpochMillis())
        passport.setIssuedBy(form.issuedBy)
        passport.setSubdivisionCode(form.subdivisionCode)
        passport.setNumber(form.number)
        passportData.setPassport(passport)
        loanApp.getData().clearOldDocument()

        val registrationData = loanApp.getData()
        var registration: Registration? = loanApp.getData().getRegistration()
        if (registration == null) {
            registration = Registration()
        }
        registration.setAddress(toAddressDto(cardForm.registration))
        registration.setRegistrationDate(cardForm.registrationDate?.toEpochMillis())
        registration.setRegistrationType(toDictionaryItem(cardForm.registrationType))
        registrationData.setRegistration(registration)

        val workplaceData = loanApp.getData()
        var workplace: Workplace? = loanApp.getData().getWorkplace()
        if (workplace == null) {
            workplace = Workplace()
        }
        workplace.setEmploymentType(toDictionaryItem(statements.employmentType))
        // A null organization leaves its name and inn null and passes null to toAddressDto.
        workplace.setOrganizationName(statements.organization?.name)
        workplace.setOrganizationInn(statements.organization?.inn)
        workplace.setOrganizationAddress(toAddressDto(statements.organization?.address))
        workplace.setActivityType(toDictionaryItem(statements.activityType))
        workplace.setWorkAddress(toAddressDto(statements.workAddress))
        workplace.setPositionType(toDictionaryItem(statements.positionType))
        workplace.setWorkPhone(statements.workPhone)
        // The work experience nested inside the workplace is reused or created by the same rule.
        var workExperience: WorkExperience? = workplace.getWorkExperience()
        if (workExperience == null) {
            workExperience = WorkExperience()
        }
        workExperience.setExperienceType(toDictionaryItem(statements.experienceType))
        workExperience.setStartDate(statements.workStartDate?.toEpochMillis())
        workplace.setWorkExperience(workExperience)
        workplaceData.setWorkplace(workplace)

        val incomeData = loanApp.getData()
        var income: Income? = loanApp.getData().getIncome()
        if (income == null) {
            income = Income()
        }
        // roundToLong rounds to the nearest whole number with halves going up, so 1234.5 becomes
        // 1235 and 1234.4 becomes 1234. A null value stays null, and a NaN value throws before the
        // request is sent.
        income.setSalary(statements.salary?.roundToLong())
        income.setAdditionalIncome(notifications.additionalIncome?.roundToLong())
        income.setFamilyIncome(notifications.familyIncome?.roundToLong())
        income.setOtherIncome(notifications.otherIncome?.roundToLong())
        incomeData.setIncome(income)

        val expensesData = loanApp.getData()
        var expenses: Expenses? = loanApp.getData().getExpenses()
        if (expenses == null) {
            expenses = Expenses()
        }
        expenses.setCreditPayments(notifications.creditPayments?.roundToLong())
        expenses.setAlimony(notifications.alimony?.roundToLong())
        expenses.setRent(notifications.rent?.roundToLong())
        expenses.setUtilities(notifications.utilities?.roundToLong())
        expenses.setOtherExpenses(notifications.otherExpenses?.roundToLong())
        expensesData.setExpenses(expenses)

        val familyData = loanApp.getData()
        var family: FamilyInfo? = loanApp.getData().getFamily()
        if (family == null) {
            family = FamilyInfo()
        }
        var spouse: SpouseInfo? = family.getSpouse()
        if (spouse == null) {
            spouse = SpouseInfo()
        }
        // the trimmed full name is split into its parts
        val spouseFullName = notifications.spouseFullName
        // Part 0 becomes the surname, part 1 the name and part 2 the patronymic. getOrNull leaves
        // any missing part null, so "A B" yields a null patronymic, and any parts after the third
        // are dropped. A null full name leaves all three null.
        val nameParts: List<String>? = spouseFullName?.trim()?.let { separator.split(it) }
        spouse.setSurname(nameParts?.getOrNull(0))
        spouse.setName(nameParts?.getOrNull(1))
        spouse.setPatronymic(nameParts?.getOrNull(2))
        spouse.setBirthday(notifications.spouseBirthday?.toEpochMillis())
        family.setSpouse(spouse)
        familyData.setFamily(family)

        val creditCarData = loanApp.getData()
        var creditCar: CreditCarDto? = loanApp.getData().getCreditCar()
        if (creditCar == null) {
            creditCar = CreditCarDto()
        }
        // The car fields are written whatever assets.hasCar says, so they carry whatever the
        // assets section holds.
        creditCar.setBrand(toDictionaryItem(assets.carBrand))
        creditCar.setModel(toDictionaryItem(assets.carModel))
        creditCar.setReleaseYear(assets.carReleaseYear)
        creditCar.setCurrentCost(assets.carCost?.roundToLong())
        creditCar.setCanCollateral(assets.carCanCollateral)
        creditCarData.setCreditCar(creditCar)

        val realEstateData = loanApp.getData()
        var estate: RealEstate? = loanApp.getData().getRealEstate()
        if (estate == null) {
            estate = RealEstate()
        }
        // The real estate fields are likewise written whatever assets.hasRealEstate says.
        estate.setRealstateType(toDictionaryItem(assets.realEstateType))
        estate.setSharePercent(assets.realEstateSharePercent)
        estate.setRealstateCurrentCost(assets.realEstateCost?.roundToLong())
        estate.setCanCollateral(assets.realEstateCanCollateral)
        estate.setAddress(toAddressDto(assets.realEstateAddress))
        realEstateData.setRealEstate(estate)

        // The body is the whole application object, including fields this method left untouched.
        val submitted = api.submitElmaCredit(loanApp, validationErrorType)
        val saveConsumer = FormSubmitConsumer<LoanApplication>(this)
        // doOnSuccess runs before the map, so the holder already has the response when
        // ElmaCreditResultMapper runs, even if the mapping then fails; a failed request stores
        // nothing through this consumer.
        val savingSource = SingleDoOnSuccess(submitted, saveConsumer)
        return SingleMap(savingSource, ElmaCreditResultMapper.INSTANCE)
    }

    /**
     * Despite its name, this fetches car models: the brand key is sent as markId, and the returned
     * key-value list goes through CarModelsMapper.
     */
    override fun fetchApplication(brandKey: String): SingleMap<*, *> {
        val carModelRequest = ElmaCreditApi.CarModelRequest(brandKey)
        val carModels = api.fetchCarModels(carModelRequest)
        return SingleMap(carModels, CarModelsMapper.INSTANCE)
    }

    /**
     * SingleFromCallable runs the OfferCallable on each subscription and passes this repository to
     * it; nothing is run when this method is called.
     */
    override fun fetchOffer(startupModel: Token): SingleFromCallable<*> {
        val offerCallable = OfferCallable(startupModel, 1, this)
        return SingleFromCallable(offerCallable)
    }
}
