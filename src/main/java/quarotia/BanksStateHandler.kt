/*
 * Publishes each bank screen state to the mediator LiveData as a list. A loaded state becomes the
 * items the fragment builds, and any other state, including null, becomes an empty list.
 */
package quarotia

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.ScreenState as BanksViewState
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment

class BanksStateHandler(
    private val liveData: MediatorLiveData<Any?>,
    private val fragment: MinerelSettingsBanksFragment
) : (BanksViewState?) -> Unit {

    override fun invoke(state: BanksViewState?) {
        // setValue must be called on the main thread, so this handler has to run there.
        liveData.setValue(
            when (state) {
                is BanksViewState.LoadedState -> {
                    fragment.toItems(state.data)
                }
                else -> emptyList<Any>()
            }
        )
    }
}
