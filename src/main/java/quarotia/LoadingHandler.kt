package quarotia

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment
import androidx.navigation.fragment.NavHostFragment

internal class LoadingHandler(
    private val fragment: MinerelSettingsBanksFragment
) : (Boolean?) -> Unit {

    /**
     * The loading value is ignored; every call runs the same action on the fragment.
     */
    override operator fun invoke(loading: Boolean?) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The bank list's command handler (its one-shot "done" event closes the screen). */
internal typealias CommandsHandler = LoadingHandler
