package numbers

/**
 * Rounding for amounts shown on screen. The credit request's first step rounds the monthly payment it shows
 * with it; two decimals (kopecks), as the same screen formats its amounts ("%.2f").
 */
object MathUtils {
    @JvmStatic
    fun round(value: Double): Double = Math.round(value * 100.0) / 100.0
}
