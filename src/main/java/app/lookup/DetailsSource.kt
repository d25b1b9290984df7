package app.lookup

import fb.q_2

interface DetailsSource {

    fun load(id: String?): q_2<*>
}
