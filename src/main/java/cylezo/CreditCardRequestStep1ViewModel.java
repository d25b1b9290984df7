package cylezo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.forms.CodePairField;
import app.forms.PlainStringField;
import app.livedata.SingleObserverLiveData;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Event;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.CardNumberValidator;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ContactValidator;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ExpiryDateValidator;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ExpiryValidator;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.TextValidator;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewState;

/**
 * Contract for the first step of the credit card request form; fields are bound by the view, and
 * navigation events fire once per emission. Its getters are named as the view model overrides them
 * and the screen reads them (as Kotlin properties), which only a Java interface lets agree.
 */
public interface CreditCardRequestStep1ViewModel {

    MutableLiveData<Boolean> getLoading();

    LiveData<CreditCardRequestStep1ViewState> getState();

    /**
     * Each event is delivered once.
     */
    SingleObserverLiveData<CreditCardRequestStep1Event> getOptions();

    PlainStringField getName();

    PlainStringField getLabel();

    PlainStringField getHint();

    CodePairField getAddress();

    ExpiryDateValidator getErrorDialog();

    ContactValidator getFieldState();

    TextValidator getDatePicker();

    ExpiryValidator getNavigation();

    CardNumberValidator getDialogEvents();

    /**
     * Sends the filled form onward without checking it; results are ignored.
     */
    void submit();

    /**
     * Checks every field and, when all pass, sends the form; the outcome arrives through options.
     */
    void validateAndSend();
}
