/*
 * Holds the three fields of the first recovery step and turns them into a one-shot event. The
 * login field starts from config.value, then storage.getLanguage(), then an empty string. A
 * scanned card fills the second field. submit strips spaces from all three values and wraps them
 * in a UserIdentifier, while recoverViaPassport posts Cancelled.
 */
package ru.raldeto.businessmobile.common.zalladex.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entry.EntryKey
import app.factory2.PreferencesStore
import app.livedata.SingleLiveEvent
import di.singleton.factory.UserIdentifier
import io.card.payment.CreditCard

class ZallaDexStartViewModelImpl(
    config: EntryKey,
    storage: PreferencesStore
) : ViewModel(), ZallaDexStartViewModel, LifecycleObserver {

    private val eventsData: SingleLiveEvent<ZallaDexStartViewModel.Event> = SingleLiveEvent()
    private val loginData = MutableLiveData(config.value ?: storage.getLanguage() ?: "")
    private val passwordData = MutableLiveData<String>()
    private val confirmationData = MutableLiveData<String>()
    /**
     * True when at least one field is non-empty, so a login of "ab" alone is enough. update() runs
     * once up front so the flag starts with a value.
     */
    private val validData = MediatorLiveData<Boolean>().apply {
        fun MediatorLiveData<Boolean>.update() {
            value = !loginData.value.isNullOrEmpty() || !passwordData.value.isNullOrEmpty() || !confirmationData.value.isNullOrEmpty()
        }
        addSource(loginData) { update() }
        addSource(passwordData) { update() }
        addSource(confirmationData) { update() }
        update()
    }

    override fun getValid() = validData
    override fun getConfirmation() = confirmationData
    override fun getEvents() = eventsData
    override fun getLogin() = loginData
    override fun getPassword() = passwordData

    /** The second field is the card number (the request's second identifier). */
    override fun readRecoveryFrom(card: CreditCard) {
        passwordData.value = card.cardNumber
    }

    override fun recoverViaPassport() {
        eventsData.value = ZallaDexStartViewModel.Event.Cancelled
    }

    override fun submit() {
        // Spaces are removed, so " 1234 5678 " becomes "12345678", and a field holding only spaces
        // ends up empty.
        val login = loginData.value?.replace(" ", "")
        val password = passwordData.value?.replace(" ", "")
        val confirmation = confirmationData.value?.replace(" ", "")
        // Nothing is posted when all three are null or empty after stripping; otherwise any of
        // them may still be null or empty inside the UserIdentifier.
        if (login.isNullOrEmpty() && password.isNullOrEmpty() && confirmation.isNullOrEmpty()) return
        eventsData.value = ZallaDexStartViewModel.Event.Submitted(UserIdentifier(login, password, confirmation))
    }

}
