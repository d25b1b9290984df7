/*
 * Anchors each snackbar to the fragment's snackbar anchor view; a null binding clears the anchor.
 */
package app.creditrequest

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment

internal class SnackbarMessage(
    private val fragment: CreditRequestStep5Fragment,
) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.anchorView = fragment.binding?.snackbarAnchor
    }
}
