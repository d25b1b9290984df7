package creditdeps

import flow.CreditRequestNavigatorFactory

/** Where the expenses step's graph gets the request the steps share: the step screens' one factory of it (as creditrequestdata.IncomeSources). */
object CreditRequestDependencies {
    @JvmField
    val Default: CreditRequestNavigatorFactory = CreditRequestNavigatorFactory.InstanceHolder.INSTANCE
}
