package step0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.forms.BooleanField
import app.forms.CodePairField
import app.forms.PlainStringField
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0ViewModelImpl.ActiveValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.Step0Effect
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.Step0Effect2

/**
 * Contract for step 0 of the card request: texts, fields and flags exposed as LiveData, plus
 * actions.
 */
interface CreditCardRequestStep0ViewModel {

    val state: LiveData<Step0Effect2?>

    fun lifecycleOwner(): MediatorLiveData<*>

    /**
     * Each event is meant to be delivered once rather than replayed on resubscribe.
     */
    fun events(): SingleLiveEvent<Step0Effect?>

    fun prefix(): String

    fun title(): MutableLiveData<String?>
    fun subtitle(): MutableLiveData<String?>
    fun hint(): MutableLiveData<String?>
    fun tooltip(): MutableLiveData<String?>
    fun errorText(): MutableLiveData<String?>

    fun buttonText(): MutableLiveData<String?>

    fun progress(): MutableLiveData<Boolean>

    fun editable(): MutableLiveData<Boolean>

    fun codeField(): CodePairField

    val name: PlainStringField

    fun lastName(): PlainStringField

    fun middleName(): PlainStringField

    fun pan(): PlainStringField

    /**
     * Nullable so that "not yet set" differs from false.
     */
    fun surnameError(): MutableLiveData<Boolean?>

    fun counter(): MutableLiveData<Int?>

    fun consent(): MutableLiveData<Boolean?>

    fun consentField(): BooleanField

    fun enabled(): MutableLiveData<Boolean>

    fun loading(): MutableLiveData<Boolean?>

    fun validator(): ActiveValidator?

    fun onNext()

    /**
     * Sets the checked state directly, apart from consentField.
     */
    fun setChecked(value: Boolean)
}
