package home.widgets

import model.cashback.CashbackDetails
import io.reactivex.rxjava3.core.Single

/**
 * Each read of load builds a new Single that has not started yet.
 */
interface WidgetDataSource {
    val load: Single<CashbackDetails>
}
