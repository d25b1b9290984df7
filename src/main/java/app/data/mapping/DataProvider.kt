package app.data.mapping

import app.consent.dto.ConsentScreenDto
import conditions.ConditionsInfo
import fb.q_2

/**
 * Supplies the consent screen data with its mapper, plus a separate config call.
 */
internal interface DataProvider {
    fun getData(): q_2<ConsentScreenDto, ConditionsInfo>

    fun getConfig(): sa.b
}
