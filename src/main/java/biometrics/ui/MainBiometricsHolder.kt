/*
 * Wraps a MainBiometricsFragment in its own type, with no other behaviour.
 */
package biometrics.ui

import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsFragment

class MainBiometricsHolder(val fragment: MainBiometricsFragment)
