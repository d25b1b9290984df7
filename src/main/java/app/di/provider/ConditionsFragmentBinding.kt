/*
 * Holds the conditions fragment as a plain Java field through @JvmField, with no getter.
 */
package app.di.provider

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.JalriRexRequestSecondFormConditionsFragment

class ConditionsFragmentBinding(@JvmField val fragment: JalriRexRequestSecondFormConditionsFragment)
