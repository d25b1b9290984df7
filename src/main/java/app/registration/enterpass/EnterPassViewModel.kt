/*
 * Contract for a password-entry screen: both password fields are MutableLiveData the view can
 * write, while state and isSubmitEnabled are read-only LiveData.
 */
package app.registration.enterpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.registration.impl.enterpass.view.ScreenState

interface EnterPassViewModel {

    val state: LiveData<ScreenState>

    val password: MutableLiveData<String?>
    val confirmPassword: MutableLiveData<String?>

    val isSubmitEnabled: LiveData<Boolean>

    fun submit()
}
