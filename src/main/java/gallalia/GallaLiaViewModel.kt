/*
 * Contract for the GallaLia limit settings form. Title, subtitle, minimum and maximum amounts,
 * period and button text are MutableLiveData that callers can write as well as observe. The form
 * state and commands are read-only LiveData, and save submits the form.
 */
package gallalia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.settings.limits.form.view.FormState
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaCommand
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsViewModelImpl

interface GallaLiaViewModel {

    fun getTitle(): MutableLiveData<String>

    fun getSubtitle(): MutableLiveData<String>

    fun getMinAmount(): MutableLiveData<String>

    /**
     * May return null, so callers must cope with no amount input handler.
     */
    fun amountInputHandler(): GallaLiaSettingsViewModelImpl.AmountInputHandler?

    fun getMaxAmount(): MutableLiveData<String>

    fun getPeriod(): MutableLiveData<String>

    fun getState(): LiveData<FormState>

    fun getButtonText(): MutableLiveData<String>

    fun getCommands(): LiveData<GallaLiaCommand>

    fun save()

}
