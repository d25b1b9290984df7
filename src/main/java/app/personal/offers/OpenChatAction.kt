/*
 * No-argument callback that builds an intent for the main Chat tab through the fragment's
 * startupRouter, starts it, then dismisses the given dialog.
 */
package app.personal.offers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.navigation.MainTab
import app.navigation.NavigationTarget

class OpenChatAction(
    private val router: FavoritesFragment,
    private val context: Context,
    private val dialog: AlertDialog,
) : Function0<Unit> {

    override fun invoke() {
        val navigator = router.startupRouter

        val targetIntent = navigator.createIntent(
            context = context,
            NavigationTarget.TabTarget(MainTab.Chat),
        )

        router.startActivity(targetIntent)
        // Runs only after startActivity returns, so if that call throws, the dialog stays open.
        dialog.dismiss()
    }
}
