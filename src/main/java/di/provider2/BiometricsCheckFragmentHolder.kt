package di.provider2

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

/**
 * Обертка над фрагментом.
 * */
internal class BiometricsCheckFragmentHolder(val fragment: BiometricsCheckFragment)
