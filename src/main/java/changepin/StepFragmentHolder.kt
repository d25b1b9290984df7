/*
 * Holds an EnterPinFragment for the step fragment and exposes it to Java as a field.
 */
package changepin

import app.changepin.EnterPinFragment

class StepFragmentHolder(@JvmField val fragment: EnterPinFragment)
