/*
 * Fills the {os} and {size} placeholders of a template string from the screen density.
 */
package app.livedata

class ScreenDensityResolver(
    private val screenDensity: ScreenDensity
) {

    fun resolveTemplate(template: String?): String? {
        // Templates with {os} get android and the density's qualifier; others go to
        // applySizeTemplate, where only {size} is left to replace.
        return if (template == null) null
        else if (!template.contains("{os}")) applySizeTemplate(template)
        else template
            .replace("{os}", "android")
            .replace("{size}", screenDensity.qualifier)
    }

    fun applySizeTemplate(template: String): String {
        return template
            .replace("{os}", "iOS")
            // Every two consecutive densities share one scale factor.
            .replace("{size}", when (screenDensity.ordinal) {
                // Ordinal 3, for example, gives 2x; any ordinal above 5 throws.
                0, 1 -> "1x"
                2, 3 -> "2x"
                4, 5 -> "3x"
                else -> throw NoWhenBranchMatchedException()
            })
    }
}
