package validation

import flow.CreditRequestNavigatorFactory

/**
 * The factory of the request the credit request steps share, under the name step 2's graph hands
 * it in by: its one instance is CreditRequestNavigatorFactory's, which step 3 and the income step
 * hand in at the same place.
 */
object FieldValidatorFactory {
    object InstanceHolder {
        @JvmField
        val INSTANCE: CreditRequestNavigatorFactory = CreditRequestNavigatorFactory.InstanceHolder.INSTANCE
    }
}
