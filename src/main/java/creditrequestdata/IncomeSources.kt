package creditrequestdata

import flow.CreditRequestNavigatorFactory

/**
 * Where the income step's graph gets the request the steps share: the one factory of the step
 * screens' shared request (CreditRequestNavigatorFactory.InstanceHolder.INSTANCE, which step 3
 * hands in at the same place of its graph).
 */
object IncomeSources {
    @JvmField
    val Default: CreditRequestNavigatorFactory = CreditRequestNavigatorFactory.InstanceHolder.INSTANCE
}
