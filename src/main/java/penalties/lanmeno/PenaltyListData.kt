/*
 * Carries the loaded penalties together with their total count and amount.
 */
package penalties.lanmeno

import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyItem

class PenaltyListData(val penalties: List<PenaltyItem>, val totalCount: Long, val totalAmount: Double)
