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

    fun locale(): Locale = getLocale()
}
