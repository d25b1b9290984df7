/*
 * Holds an EnterBirthdayFragment as a read-only property, with no other state.
 */
package changepin

import app.changepin.EnterBirthdayFragment

class ConfirmStepHolder(val fragment: EnterBirthdayFragment)
