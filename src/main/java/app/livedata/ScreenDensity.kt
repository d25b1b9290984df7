/*
 * Android density buckets, each with its dpi value and resource qualifier name.
 */
package app.livedata

enum class ScreenDensity(val dpi: Int, val qualifier: String) {
        LDPI(120, "ldpi"),
        MDPI(160, "mdpi"),
        HDPI(240, "hdpi"),
        XHDPI(320, "xhdpi"),
        XXHDPI(480, "xxhdpi"),
        XXXHDPI(640, "xxxhdpi")
    }
