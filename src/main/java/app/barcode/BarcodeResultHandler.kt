package app.barcode

/**
 * Reports the first decoded value with source 1; empty results report nothing.
 */
class BarcodeResultHandler(
    val buffers: BarcodeScanner.ScanBuffers,
    val scanner: BarcodeScanner
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        buffers.latestResult = qd.f_2.A0()
        (it as List<*>).firstOrNull()?.let {
            (it as d9.a_2).a.j()?.let {
                scanner.onResult(ScanSource.Success(1, it))
            }
        }
    }
}
