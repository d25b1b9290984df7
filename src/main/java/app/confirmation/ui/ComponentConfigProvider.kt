package app.confirmation.ui

import app.component.FeatureComponent
import app.livedata.ScreenDensityResolver
import javax.inject.Provider

/** The user component's URL template resolver, asked for on each call (the C2B subscription graph's). */
class ComponentConfigProvider(private val component: FeatureComponent) : Provider<ScreenDensityResolver> {
    override fun get(): ScreenDensityResolver = checkNotNull(component.getScreenDensityResolver()) {
        "Cannot return null from a non-@Nullable component method"
    }
}
