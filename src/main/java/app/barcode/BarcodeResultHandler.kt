/*
 * Stamps buffers.latestResult with the current time, then reports the raw value of the list's
 * first barcode, if any, as source 1.
 */
package app.barcode

class BarcodeResultHandler(
    val buffers: BarcodeScanner.ScanBuffers,
    val scanner: BarcodeScanner
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        buffers.latestResult = org.threeten.bp.LocalDateTime.now()
        (it as List<*>).firstOrNull()?.let {
            (it as com.google.mlkit.vision.barcode.common.Barcode).rawValue?.let {
                scanner.onResult(ScanSource.Success(1, it))
            }
        }
    }
}
