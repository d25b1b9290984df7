/*
 * Holds an EnterPinFragment for the confirm step and exposes it to Java as a field.
 */
package changepin

import app.changepin.EnterPinFragment

class SecondStepFragmentHolder(@JvmField val fragment: EnterPinFragment)
