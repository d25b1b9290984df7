package banksdi

import app.settings.di.AppComponent
import javax.inject.Provider

/**
 * The me2me bank list's URL template processor from the application component: the second input
 * of its accounts repository (`app.chat.ScreenViewModelProvider` kind 2), which resolves the
 * accounts' and banks' logo templates with it.
 */
class SessionProvider(private val component: AppComponent) : Provider<Any> {
    override fun get(): Any = component.screenDensityResolver
}
