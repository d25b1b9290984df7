/*
 * Coordinate quality enum converted by QcGeoJsonAdapter; here each code equals the constant's
 * ordinal, from 0 to 5.
 */
package dadata

import com.google.gson.annotations.JsonAdapter
import ru.raldeto.businessmobile.dadata.impl.api.QcGeoJsonAdapter

@JsonAdapter(QcGeoJsonAdapter::class)
enum class GeoQuality(val code: Int) {
    Precise(0),
    NearestHouse(1),
    Street(2),
    Settlement(3),
    City(4),
    PositionUnknown(5)
}
