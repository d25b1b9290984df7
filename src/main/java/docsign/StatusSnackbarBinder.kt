package docsign

import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment

/**
 * Passes the fragment's statusText view to g; the view is null when binding is null.
 */
class StatusSnackbarBinder(val fragment: SolreNixFragment) : Lambda<Unit>(1), Function1<Snackbar, Unit> {
    override fun invoke(snackbar: Snackbar) {
        val statusText = fragment.binding?.statusText
        snackbar.g(statusText)
    }
}
