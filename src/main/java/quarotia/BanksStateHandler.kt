package quarotia

import androidx.lifecycle.r_2
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.BanksViewState
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment

/**
 * Pushes the fragment's bound bank list into liveData whenever the view state changes.
 */
class BanksStateHandler(
    private val liveData: r_2<Any?>,
    private val fragment: MinerelSettingsBanksFragment
) : (BanksViewState?) -> Unit {

    override fun invoke(state: BanksViewState?) {
        liveData.l(
            when (state) {
                is BanksViewState.Loaded -> {
                    fragment.bindBanks(state.banks)
                }
                else -> emptyList<Any>()
            }
        )
    }
}
