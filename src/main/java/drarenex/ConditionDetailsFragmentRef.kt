/*
 * Holds a ConditionDetailsFragment in a field exposed directly to Java.
 */
package drarenex

import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsFragment

internal class ConditionDetailsFragmentRef(@JvmField val fragment: ConditionDetailsFragment)
