package docsign

import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment

/**
 * Anchors the snackbar at the fragment's statusText view; the view is null when binding is null.
 */
class StatusSnackbarBinder(val fragment: SolreNixFragment) : Lambda<Unit>(1), Function1<Snackbar, Unit> {
    override fun invoke(snackbar: Snackbar) {
        val statusText = fragment.binding?.statusText
        snackbar.setAnchorView(statusText)
    }
}
