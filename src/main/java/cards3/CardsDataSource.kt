package cards3

import conditions.ConditionsInfo
import sa.b
import sa.w_2

interface CardsDataSource {

    /**
     * Callers get the data through this property instead of a method.
     */
    val data: w_2<ConditionsInfo>

    fun clear(): b

}
