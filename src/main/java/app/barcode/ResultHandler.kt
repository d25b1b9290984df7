package app.barcode

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Passes the first result to [onFound], or calls [onEmpty] when the list is empty.
 *
 * @param onEmpty Action to invoke when no detection results.
 * @param onFound Function to invoke with the first result.
 */
internal class ResultHandler(private val onEmpty: () -> Unit, private val onFound: (Barcode) -> Unit) : (List<Barcode>) -> Unit {
    /**
     * Only the first result is used; any later entries in the list are dropped.
     */
    override fun invoke(results: List<Barcode>) {
        val result = results.firstOrNull()
        if (result != null) {
            onFound(result)
        } else {
            onEmpty()
        }
    }
}
