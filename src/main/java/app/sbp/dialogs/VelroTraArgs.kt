package app.sbp.dialogs

import java.io.Serializable
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment

/**
 * Wraps the provider so the confirm dialog can rebuild its component from arguments.
 */
class VelroTraArgs(
    factory: VelroTraFragment.ConfirmDefaultBankComponentProvider
) : Serializable {

    internal val factory: ConfirmBankFactory = factory

    /** The factory under the name the confirmation dialog reads it by. */
    internal val dependenciesProvider: ConfirmBankFactory get() = factory
}
