package app.confirmation.ui

import app.cashback.availability.Availability
import app.feature.FeatureProvider
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Whether biometric sign-in is available, asked of the sign-in feature on each get; the login
 * screen's view model takes it last.
 */
class RouterDependency(private val feature: FeatureProvider) : Provider<Availability> {
    override fun get(): Availability =
        Preconditions.checkNotNullFromComponent(feature.getPaymentFeature())
}
