package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.forms.AccountField
import app.forms.DateField
import app.forms.DoubleField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.PhoneField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent
import app.model.KeyNameValue

/**
 * Contract for the step-3 screen: fields and live state it exposes, user actions it accepts, and
 * one-shot actions it emits through events.
 */
interface CreditCardRequestStep3View{

    // The fields and live state as the view model declares them.
    val employmentTypeHandler: SelectionField
    val natureWorkHandler: SelectionField
    val percentageHandler: DoubleField
    val extraInfoHandler: AccountField
    val industryHandler: SelectionField
    val companyInfoHandler: ObjectField
    val workExperienceHandler: SelectionField
    val experienceHandler: SelectionField
    val commentHandler: PhoneField
    val positionTypeHandler: SelectionField
    val experienceMatchFlag: MediatorLiveData<Boolean>
    val phoneHandler: DateField
    val amountHandler: NonZeroDoubleField

    fun getViewState(): SingleLiveEvent<ViewAction>
    fun isStartedLiveData(): MutableLiveData<Boolean>
    fun hasCorporateFlagLiveData(): MutableLiveData<Boolean>
    fun isSendingLiveData(): MutableLiveData<Boolean>

    // The user actions as the view model declares them: each load asks the screen to pick from
    // its dictionary; submit checks and sends the form, submitAndClose and submitSilently send it
    // unchecked while the screen closes the flow or steps back.
    fun loadEmploymentTypes()
    fun loadNatureWork()
    fun loadIndustryAffiliations()
    fun loadPositionTypes()
    fun loadWorkExperience()
    fun submit()
    fun submitAndClose()
    fun submitSilently()

    // The same members under the names the screen reads them by; the fragment's comments pair
    // the result keys with them (employment type -> lastName, employment kind -> patronymic,
    // organization area -> company, position type -> address, position -> surname, work
    // experience -> name, organization -> email, actual address -> selection); the others by
    // type. The view model's positionTypeHandler is the work experience (it is sent as
    // fullExperience and decides whether the last experience's start applies) and its
    // workExperienceHandler the position type (sent as positionType), so the position type's row
    // holds the latter. The four live states are paired by guess: loading = a request is being sent,
    // status = the dictionaries were asked for, messages = the corporate flag, consent = the
    // last-experience date applies.
    fun getEvents(): SingleLiveEvent<ViewAction> = getViewState()
    fun getTitleText(): PhoneField = commentHandler
    fun getSelectionField(): ObjectField = companyInfoHandler
    fun getDocumentField(): DoubleField = percentageHandler
    fun getStatusState(): MutableLiveData<Boolean> = isStartedLiveData()
    fun getLastNameField(): SelectionField = employmentTypeHandler
    fun getMessages(): MutableLiveData<Boolean> = hasCorporateFlagLiveData()
    fun getEducationField(): NonZeroDoubleField = amountHandler
    fun getAddressField(): SelectionField = workExperienceHandler
    fun getPatronymicField(): SelectionField = natureWorkHandler
    fun getLoadingState(): MutableLiveData<Boolean> = isSendingLiveData()
    fun getCompanyField(): SelectionField = industryHandler
    fun getEmailField(): AccountField = extraInfoHandler
    fun getConsentState(): MediatorLiveData<Boolean> = experienceMatchFlag
    fun getSurnameField(): SelectionField = experienceHandler
    fun getNameField(): SelectionField = positionTypeHandler
    fun getPhoneField(): DateField = phoneHandler

    /** Leaving the screen (guess): the form is sent unchecked and the screen steps back. */
    fun onContinue() = submitSilently()

    fun onRetry()
    fun onSubmit()
    fun onBackPressed()

    fun showProgress()
    fun hideProgress()
    fun showError()
    fun onClose()

    /**
     * One-shot commands for the screen; the Show* variants carry a nullable title and item list,
     * so handlers must accept either being null.
     */
    sealed class ViewAction {
        object Dismiss : ViewAction()
        object Back : ViewAction()
        class ShowItems(val title: String?, val items: List<KeyNameValue>?) : ViewAction()
        class ShowList(val title: String?, val items: List<KeyNameValue>?) : ViewAction()
        class ShowDetails(val title: String?, val items: List<KeyNameValue>?) : ViewAction()
        class ShowError(val title: String?, val items: List<KeyNameValue>?) : ViewAction()
        class ShowConfirm(val title: String?, val items: List<KeyNameValue>?) : ViewAction()
        // Unlike the other payloads, the token is non-null.
        class SubmitToken(val token:String):ViewAction()
        class ShowMessage(val message:String?):ViewAction()
        object Retry : ViewAction()
    }
}
