/*
 * Runs the summary step of the credit request. onStart marks the model as step 4 and fills the
 * fields from depositRate, including totals of the income and expense amounts. showProgress
 * validates every field, then saves the request through ProfileService.saveRegistration. The save
 * result replaces the request data in the shared holder and chooses between Cancel and Retry,
 * while errors become Text or Next. showProgress subscriptions go into a CompositeDisposable that
 * clearDisposables disposes.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.DoubleValidationMapper
import app.creditrequest2.RequestDataHolder
import app.creditrequest2.Step4ValidationMapper
import app.forms.BooleanField
import app.forms.FormField
import app.livedata.SingleLiveEvent
import app.message.ErrorClassifier
import app.message.ServiceError
import app.util3.AppUtils.sumValuesBelowIndex
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.normalized
import onboarding.ProfileService

class CreditRequestStep4ViewModelImpl(
    private val errorInterpreter: ErrorClassifier,
    private val interactor: ProfileService,
    private val modelHolder: RequestDataHolder,
    private val elmaDictionariesHolder: CreditRequestNavigator,
) : ViewModel(), CreditRequestStep4ViewModel, DefaultLifecycleObserver {

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val progress: Int
        get() = if (model.isLoading) 4 else 5

    override val events: SingleLiveEvent<CreditRequestStep4ViewModel.Event> =
        SingleLiveEvent()

    /**
     * progress is 4 while model.isLoading is true and 5 otherwise, so this is true exactly while
     * the model is loading.
     */
    override val isValid: Boolean
        get() = progress == stepNumber

    override val maxValue: Int
        get() = sumValuesBelowIndex(model, stepNumber)

    override val minValue: Int
        get() = stepNumber

    private val stepNumber = 4

    val model get() = requireNotNull(modelHolder.stepOneRequestData)

    /** The credit request's shared navigator, as step 4's income check ([Step4ValidationMapper]) reads its selected document. */
    val dictionariesHolder: CreditRequestNavigator get() = elmaDictionariesHolder

    private val inputs = mutableListOf<FormField<*, *>>()
    private val errorMessage = MutableLiveData<String?>()
    override val incomeViewModel = CreditRequestStep4ValueBinding(this)
    override val selectedOption = IntegerInputHandler(this)
    override val document: BooleanField = CreditRequestStep4BooleanBinding(this)
    override val formData = Step4ValidationMapper(this)

    override val amountLimits = DoubleValidationMapper()

    /**
     * Once disposed, the CompositeDisposable disposes anything added later straight away, so a
     * save that showProgress starts afterwards is cancelled at once.
     */
    override fun clearDisposables() {
        disposables.dispose()
    }

    override val subtitle: MutableLiveData<String?>
        get() = errorMessage

    override val title: MutableLiveData<Boolean>
        get() = loading

    private val loading = MutableLiveData(false)

    init {
        inputs += incomeViewModel
        inputs += selectedOption
        inputs += document
        inputs += formData
        inputs += amountLimits

        // model would throw from requireNotNull when the holder is empty, so in that case Next is
        // emitted at construction.
        if (modelHolder.stepOneRequestData == null) events.value = CreditRequestStep4ViewModel.Event.Next
    }

    override fun showProgress() {
        inputs.all {
            it.updateValueFromInput()
            true
        }
        // Stops at the first invalid field; on failure it emits Finish and saves nothing.
        if (!inputs.all { it.isValid() }) {
            events.value = CreditRequestStep4ViewModel.Event.Finish
            return
        }
        events.value = CreditRequestStep4ViewModel.Event.Message(51)
        loading.value = true

        // The first lambda handles errors. Fatal ones, as ErrorClassifier judges them, become Text
        // with the ServiceError message (null for other throwables), and non-fatal ones become
        // Next. loading is reset in both branches.
        val disposable = interactor.saveRegistration(model, null).subscribeBy({
            loading.value = false
            if (errorInterpreter.isFatal(it)) {
                events.value =
                    CreditRequestStep4ViewModel.Event.Text((it as? ServiceError)?.errorMessage)
            } else events.value = CreditRequestStep4ViewModel.Event.Next
        }, {
            loading.value = false
            // model reads the holder again, so isValid below reflects the returned data: a result
            // with isLoading true gives Cancel, otherwise Retry.
            modelHolder.stepOneRequestData = it
            if (isValid) events.value =
                CreditRequestStep4ViewModel.Event.Cancel else events.value =
                CreditRequestStep4ViewModel.Event.Retry
        })

        disposables.add(disposable)
    }

    override fun goBack() {
        events.value = CreditRequestStep4ViewModel.Event.Back
    }

    override fun goNext() {
        events.value = CreditRequestStep4ViewModel.Event.Opened
        events.value = CreditRequestStep4ViewModel.Event.Message(50)
        // The result is ignored and the subscription is not tracked.
        interactor.saveRegistration(model, null).subscribeBy({}, {})
    }

    override fun onStart(owner: LifecycleOwner) {
        model.step = stepNumber
        val details = model.depositRate
        errorMessage.value = details.contactPhone
        incomeViewModel.setValue(details.educationType)
        selectedOption.setValue(details.numberMinorChildren)
        document.setValue(details.maritalStatus)
        // Sums only non-null values; e.g. pension 100.0, alimony null and other income 50.0 give
        // 150.0 before normalized(), and an all-null set gives 0.0.
        formData.setValue(
            listOfNotNull(details.pension, details.alimony, details.otherIncome).sum().normalized()
        )
        amountLimits.setValue(
            listOfNotNull(
                details.communalServices,
                details.apartmentRent,
                details.alimonyExpense
            ).sum().normalized()
        )
    }

}
