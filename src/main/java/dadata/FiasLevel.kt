/*
 * Address level enum converted by FiasLevelJsonAdapter; the codes skip 2 and include 65 and -1, so
 * they differ from ordinals, e.g. Area has ordinal 2 but code 3.
 */
package dadata

import com.google.gson.annotations.JsonAdapter
import ru.raldeto.businessmobile.dadata.impl.api.FiasLevelJsonAdapter

@JsonAdapter(FiasLevelJsonAdapter::class)
enum class FiasLevel(val code: Int) {
    Country(0),
    Region(1),
    Area(3),
    City(4),
    District(5),
    Settlement(6),
    Street(7),
    House(8),
    Internal(65),
    Empty(-1)
}
