package home.widgets

import model.cashback.CashbackDetails
import sa.w_2

/**
 * Each read of load builds a new w_2 that has not started yet.
 */
interface WidgetDataSource {
    val load: w_2<CashbackDetails>
}
