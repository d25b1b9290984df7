package app.barcode

/**
 * Failure always carries source 2.
 */
sealed class ScanSource(val source: Int) {
    class Success(source: Int, val value: String) : ScanSource(source)
    class Failure : ScanSource(2)
}
