package quarotia

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment
import barcode.internal.yf_2

internal class LoadingHandler(
    private val fragment: MinerelSettingsBanksFragment
) : (Boolean?) -> Unit {

    /**
     * The loading value is ignored; every call runs the same action on the fragment.
     */
    override operator fun invoke(loading: Boolean?) {
        yf_2.l(fragment).k()
    }
}
