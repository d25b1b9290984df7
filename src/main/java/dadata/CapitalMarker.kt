/*
 * Capital status of a place; Gson converts it through CapitalMarkerJsonAdapter rather than by
 * constant name, and each constant carries a numeric code.
 */
package dadata

import com.google.gson.annotations.JsonAdapter
import ru.raldeto.businessmobile.dadata.impl.api.CapitalMarkerJsonAdapter

@JsonAdapter(CapitalMarkerJsonAdapter::class)
enum class CapitalMarker(val code: Int) {
    AreaCapital(1),
    RegionCapital(2),
    AreaAndRegionCapital(3),
    RegionCentralArea(4),
    Other(0),

}
