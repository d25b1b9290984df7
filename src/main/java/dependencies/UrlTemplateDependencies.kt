package dependencies

import app.livedata.ScreenDensityResolver

/** A component that gives the resolver of the servers' image URL templates (the credit details screen casts its component to it). */
interface UrlTemplateDependencies {
    fun getUrlTemplateProcessor(): ScreenDensityResolver
}
