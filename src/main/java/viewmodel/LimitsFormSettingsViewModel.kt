package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.NonZeroDoubleField
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.settings.limits.form.view.FormState
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaCommand

/**
 * The limit change form's view model, written from its screen and implementation: the texts the
 * form shows, the amount field, the request's [state] and one-shot [commands].
 */
interface LimitsFormSettingsViewModel {
    val state: LiveData<FormState>
    val commands: SingleObserverLiveData<GallaLiaCommand>
    val title: MutableLiveData<String>
    val subtitle: MutableLiveData<String>
    val helperData: MutableLiveData<String>
    val labelData: MutableLiveData<String>
    val footerData: MutableLiveData<String>
    val amountError: MutableLiveData<String>
    val amountInputHandler: NonZeroDoubleField
    fun clear()
    fun submit()
}
