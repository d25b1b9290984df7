package app.registration.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.ViewState

/**
 * The registration login screen's view model: the screen
 * binds the entered login to [hint], follows [state] and submits with [onSubmit].
 */
interface EnterLoginViewModel {
    val state: LiveData<ViewState>
    val hint: MutableLiveData<String>
    fun onSubmit()
}
