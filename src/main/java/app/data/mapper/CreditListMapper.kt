package app.data.mapper

import app.debt.DebtDto
import io.reactivex.rxjava3.functions.Function
import tariffs.TariffItem

/**
 * Converts the credits list of the server into credit items, keeping order; a credit that fails
 * to convert fails the whole list.
 */
internal object CreditListMapper : Function<List<DebtDto>, List<TariffItem>> {
    override fun apply(list: List<DebtDto>): List<TariffItem> {
        val credits: MutableList<TariffItem> = ArrayList(list.size)
        for (debt in list) {
            credits.add(debt.toModel())
        }
        return credits
    }
}
