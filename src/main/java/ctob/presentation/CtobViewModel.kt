package ctob.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.ctob.impl.view.DeleteState
import ru.raldeto.businessmobile.ctob.impl.view.ListState
import ru.raldeto.businessmobile.ctob.impl.view.SignState

/**
 * Screen contract for the list of products: list state, loading flag, one-off events and the
 * actions the screen can trigger.
 */
interface CtobViewModel {

    val state: LiveData<ListState>

    val loading: LiveData<Boolean>

    val errors: MutableLiveData<DeleteState>

    val navigation: MutableLiveData<SignState>

    val message: MutableLiveData<String>

    val showDialog: MutableLiveData<Boolean>

    /** The cancel button's action (the screen's binding calls it so): cancels the request. */
    fun cancel()

    /** The plug button's action (the screen's binding calls it so): signs with the selected account. */
    fun plugAccount()

    fun selectItem(index: Int)
}
