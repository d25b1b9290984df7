package idargs

import java.io.Serializable

/**
 * A screen's arguments that carry one numeric id (FragmentArgumentProvider's default Integer
 * binding reads it from the fragment's arguments, 0 when there are none).
 */
class IdArgs(@JvmField val id: Int) : Serializable
