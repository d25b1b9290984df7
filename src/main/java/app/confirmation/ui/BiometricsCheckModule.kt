package app.confirmation.ui

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment

/**
 * The biometrics check screen's module in its hand-built graph: it holds the screen, which owns the
 * view model.
 */
class BiometricsCheckModule(val fragment: BiometricsCheckFragment)
