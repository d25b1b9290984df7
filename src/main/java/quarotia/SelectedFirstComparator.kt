/*
 * Puts bank items with the greater selected value first. Non-bank entries and null values count as
 * null, which compareValues ranks lowest, so they sort last.
 */
package quarotia

import java.util.Comparator
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment

internal class SelectedFirstComparator : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val s1 = (o1 as? MinerelSettingsBanksFragment.BankItem)?.selected?.value
        val s2 = (o2 as? MinerelSettingsBanksFragment.BankItem)?.selected?.value
        return compareValues(s2, s1)
    }
}
