/*
 * Declares what the credit card request's step-4 screen reads and calls: state and view events as
 * read-only LiveData, a mutable loading flag, the mappers and a consent field, plus the actions
 * for loading education types, confirming, closing and submitting.
 */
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
     * Current state of step 4.
     */
    val state: LiveData<Step4Intent>

    val events: LiveData<ViewEvent>

    fun getPhone(): String?

    val loadingState: MutableLiveData<Boolean>

    /**
     * BundleResultListener writes the chosen item into this mapper's selected value.
     */
    val educationMapper: EducationTypeMapper

    val tokenMapper: TokenMapper

    val phoneMapper: PhoneMapper

    val consent: BooleanField

    fun loadEducationTypes()

    fun confirm()

    fun onClose()

    fun submit()
}
