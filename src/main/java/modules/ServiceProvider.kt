package modules

import app.livedata.ScreenDensityResolver
import app.settings.di.AppComponent
import javax.inject.Provider

/** The application's URL template processor, for a screen's graph (the products list's products source). */
class ServiceProvider(private val appComponent: AppComponent) : Provider<ScreenDensityResolver> {
    override fun get(): ScreenDensityResolver = appComponent.screenDensityResolver
}
