package core

import app.livedata.ScreenDensityResolver
import java.util.Locale

/**
 * What a screen reads from the signed-in user's component besides its own graph: the URL
 * template processor and the locale. The component's getters of these types give them.
 */
interface CoreDependencies {

    fun getScreenDensityResolver(): ScreenDensityResolver

    fun getLocale(): Locale

    fun urlTemplateProcessor(): ScreenDensityResolver = getScreenDensityResolver()

    /** The same processor, read as a property (the galmelor and SBP banks screens read it so). */
    val urlTemplateProcessor: ScreenDensityResolver
        get() = getScreenDensityResolver()

    /**
     * The dependency the Sber hub categories screen checks for null once its graph is built (and
     * does not use); which one it is can't be told from that call: the URL template processor is a
     * guess.
     */
    fun provideDependency(): ScreenDensityResolver = getScreenDensityResolver()

    fun locale(): Locale = getLocale()

    /** The locale, as the operations tab asks for it (its month headers and operation rows). */
    fun provideLocale(): Locale = getLocale()

    /** The URL template processor, as the operations tab hands it to its rows' mapper (OperationItemMapper). */
    fun provideValueFormatter(): ScreenDensityResolver = getScreenDensityResolver()
}
