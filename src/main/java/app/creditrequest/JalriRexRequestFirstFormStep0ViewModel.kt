package app.creditrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loans.model.LoanOffer
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.FirstFormEvent
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.FirstFormState

/**
 * First step of the pre-approved credit form: the loaded offer, the amount and term inputs, the
 * computed monthly payment, and the two actions of the screen.
 */
interface JalriRexRequestFirstFormStep0ViewModel {
    val state: LiveData<FirstFormState?>
    val navigation: LiveData<FirstFormEvent>
    val data: MutableLiveData<LoanOffer?>
    val amount: MutableLiveData<Int?>
    val paymentResult: MutableLiveData<Int?>
    val monthsLimitState: MutableLiveData<Int?>

    fun onNextClick()

    fun onInfoClick()
}
