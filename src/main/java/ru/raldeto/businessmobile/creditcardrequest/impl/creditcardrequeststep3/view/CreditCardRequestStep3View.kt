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
    val events: SingleLiveEvent<ViewAction>

    fun getTitleText(): PhoneField
    fun getSelectionField(): ObjectField
    fun getDocumentField(): DoubleField
    fun getStatusState(): MutableLiveData<*>
    fun getLastNameField(): SelectionField
    fun getMessages(): MutableLiveData<*>
    fun getEducationField(): NonZeroDoubleField
    fun getAddressField(): SelectionField
    fun getPatronymicField(): SelectionField
    fun getLoadingState(): MutableLiveData<*>
    fun getCompanyField(): SelectionField
    fun getEmailField(): AccountField
    fun getConsentState(): MediatorLiveData<*>
    fun getSurnameField(): SelectionField
    fun getNameField(): SelectionField
    fun getPhoneField(): DateField

    fun onRetry()
    fun onSubmit()
    fun onContinue()
    fun onBackPressed()

    fun showProgress()
    fun hideProgress()
    fun showError()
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
    fun onClose()
}
