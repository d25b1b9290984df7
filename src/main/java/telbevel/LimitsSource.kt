package telbevel

import fb.q_2

interface LimitsSource {
    /**
     * Returns a wrapper over the underlying call for the limit with this id.
     */
    fun fetchLimit(id: Int): q_2<*, *>
}
