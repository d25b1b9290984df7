package gallalia

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2
import ru.raldeto.businessmobile.settings.limits.form.view.FormState
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaCommand
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsViewModelImpl

interface GallaLiaViewModel {

    fun getTitle(): t_2<String>

    fun getSubtitle(): t_2<String>

    fun getMinAmount(): t_2<String>

    /**
     * Null is allowed, so callers must handle a form with no amount handler.
     */
    fun amountInputHandler(): GallaLiaSettingsViewModelImpl.AmountInputHandler?

    fun getMaxAmount(): t_2<String>

    fun getPeriod(): t_2<String>

    fun getState(): LiveData<FormState>

    fun getButtonText(): t_2<String>

    /**
     * Commands arrive through LiveData, so observers get them on the main thread.
     */
    fun getCommands(): LiveData<GallaLiaCommand>

    fun save()

}
