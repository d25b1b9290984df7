package app.map.args

import java.io.Serializable

/**
 * The branches map screen's arguments (MainMapFragment reads them): which tab it opens on. The
 * two screens that open it pass it (the More screen with 1, the pre-approved credit form with 2).
 */
class MapArgs(val actionType: Int) : Serializable {

    /** The tab to open on: the map, or the list beside it. A guess: the More screen opens the map. */
    object ActionType {
        const val MAP = 1
        const val MAP_WITH_LIST = 2
    }
}
