/*
 * Holds one biometrics data fragment, exposed as a plain JVM field.
 */
package app.biometrics.view

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment

internal class FragmentHolder(@JvmField val fragment: BiometricsDataFragment)
