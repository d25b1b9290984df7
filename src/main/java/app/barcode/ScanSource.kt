package app.barcode

/**
 * Failure always carries source 2.
 */
sealed class ScanSource(val source: Int) {
    /** The decoded text, as the QR payment screen reads a result; null for a failed scan. */
    val text: String?
        get() = (this as? Success)?.value

    class Success(source: Int, val value: String) : ScanSource(source)
    class Failure : ScanSource(2)
}
