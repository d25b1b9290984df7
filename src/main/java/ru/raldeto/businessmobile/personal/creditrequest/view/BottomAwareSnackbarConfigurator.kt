/*
 * Replaces a snackbar's behavior with a new BottomAwareSnackbarBehavior, so it can be passed
 * wherever a (Snackbar) -> Unit callback is taken.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import com.google.android.material.snackbar.Snackbar
import ru.raldeto.businessmobile.common.utils.behavior.BottomAwareSnackbarBehavior

object BottomAwareSnackbarConfigurator : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.behavior = BottomAwareSnackbarBehavior()
    }
}
