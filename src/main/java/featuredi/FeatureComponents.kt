package featuredi

import androidx.fragment.app.Fragment
import app.di3.AppComponent
import app.di3.BiometricComponent
import app.feature.FeatureProvider
import app.support.getAppComponent

/**
 * The sign-in feature's dependencies for a screen: the app.di3 component's BiometricComponent (the
 * one FeatureProvider: biometric availability, the sign-in repository), as the entry container
 * builds it. The lookup hands the app component out under app.settings.di.AppComponent.
 */
fun featureComponent(fragment: Fragment): FeatureProvider =
    BiometricComponent(getAppComponent(fragment) as AppComponent)
