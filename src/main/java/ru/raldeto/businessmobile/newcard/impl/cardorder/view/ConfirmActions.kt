/*
 * Adapts the card-order view model to the confirm button's view-state holder. The button label,
 * the loading flag and the ready flag come from the model, and reset submits the order and then
 * reports an analytics event.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorder.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import app.ui2.ViewStateHolder
import utils.ViewUtils

/**
 * Its fields read fragment.viewModel when the object is built, so it must be created only after
 * the fragment has assigned that lateinit property.
 */
class ConfirmActions(
    private val fragment: NewCardOrderFragment
) : ViewStateHolder {
    
    val buttonText = MutableLiveData<String>()
    /**
     * In NewCardOrderViewModelImpl, commands2 is the loading flag, which is true while the order
     * request runs.
     */
    val isButtonEnabled: LiveData<Boolean> = fragment.viewModel.commands2
    val isReady = fragment.viewModel.submitEnabled

    /** The loading flag, under the name the card order binding's progress overlay reads it by. */
    @JvmField val inProgress: LiveData<Boolean> = isButtonEnabled
    
    init {
        buttonText.value = fragment.getString(R.string.submit_confirm_order_new_card)
    }
    
    override val events get() = buttonText
    override val loading: LiveData<Boolean> get() = isButtonEnabled
    override val state: MutableLiveData<Boolean> get() = isReady
    
    /**
     * Starts the view model's submission first and then reports; if there is no tariff value, the
     * event name ends in "null" because Kotlin concatenates null as that text.
     */
    override fun reset() {
        fragment.viewModel.reset()
        val screenName = fragment.getString(R.string.appmetrica_screen_new_debit_card)
        val eventName = fragment.getString(R.string.appmetrica_event_issue_new_debit_card)
        val currency = fragment.viewModel.navigation.tariff.value?.value
        ViewUtils.reportEvent(fragment, screenName, eventName + " " + currency)
    }
}
