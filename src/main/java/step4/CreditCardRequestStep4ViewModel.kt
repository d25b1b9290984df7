package step4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl.EducationTypeMapper
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl.PhoneMapper
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4ViewModelImpl.TokenMapper
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.ViewEvent
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.Step4Intent

interface CreditCardRequestStep4ViewModel {

    /**
     * Current state of step 4. It may be null.
     */
    val state: LiveData<Step4Intent?>

    fun events(): LiveData<ViewEvent?>

    fun phone(): String?

    fun loadingState(): MutableLiveData<LoadingState?>

    fun educationMapper(): EducationTypeMapper

    fun tokenMapper(): TokenMapper

    fun phoneMapper(): PhoneMapper

    fun consentField(): BooleanField

    /**
     * Starts loading the education types.
     */
    fun loadEducationTypes()

    fun confirm()

    fun onClose()

    fun submit()
}
