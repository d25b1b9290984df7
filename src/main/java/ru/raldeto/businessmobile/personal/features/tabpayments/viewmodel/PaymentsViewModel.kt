/*
 * Defines what the payments view model exposes to the screen: observable item lists, the current
 * screen, a loading flag, error alerts and item clicks. It also defines the three actions the view
 * calls.
 */
package ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import app.payments2.items.ListItem

interface PaymentsViewModel {
    fun showAllTemplatesAndCharges()

    fun onItemClick(item: ListItem)

    /**
     * True means the press was used to leave an inner screen; false leaves the back press to the
     * caller.
     */
    fun handleBack(): Boolean

    val quickItems: MutableLiveData<List<ListItem>>
    val frequentItems: MutableLiveData<List<ListItem>>
    val historyItems: MutableLiveData<List<ListItem>>
    val combinedItems: MutableLiveData<List<ListItem>>

    val screen: MutableLiveData<Screen>

    val loading: MutableLiveData<Boolean>

    val alerts: LiveData<Alert>

    val itemClicks: SingleObserverLiveData<ItemAction>

    sealed class Alert {
        class ErrorAlert(val errorMessage: String?) : Alert() {
            /**
             * Every error alert has the Common kind; only its message varies.
             */
            val kind: ErrorType = ErrorType.Common
        }
    }

    /** The kinds of error alert; an alert without a service message is worded by its kind. */
    enum class ErrorType {
        Common
    }

    sealed class ItemAction {

        class ItemClick(
            val item: ListItem
        ) : ItemAction()
    }

    enum class Screen {
        Root,
        AllTemplatesAndCharges
    }
}
