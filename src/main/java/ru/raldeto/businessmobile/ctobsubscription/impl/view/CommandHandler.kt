/*
 * Carries out one-off commands from the subscription screen. OpenLink opens the URL with a view
 * intent, or starts the root navigator's intent when the URL is null. OpenRefresh navigates to the
 * refresh screen with the URL packed into a ResultState bundle.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl.view

import app.support.fragmentUserComponent
import android.content.Intent
import android.net.Uri
import app.utils.toBundle
import androidx.navigation.fragment.findNavController
import com.idamobile.android.RaldeTo.R
import resultstate.ResultState

class CommandHandler(private val fragment: CtobSubscriptionFragment) : (FragmentCommand) -> Unit {

    override fun invoke(it: FragmentCommand) {
        when (it) {
            is FragmentCommand.OpenLink -> {
                if (it.url != null) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(it.url)
                    }
                    fragment.startActivity(intent)
                }
                else fragment.fragmentUserComponent().createRootNavigator().apply {
                    fragment.startActivity(createIntent(fragment.requireContext()))
                }

                // Runs after either branch, so the host activity closes once the new screen has
                // started.
                fragment.activity?.finish()
            }
            is FragmentCommand.OpenRefresh -> {
                val nav = fragment.findNavController()
                val args = ResultState("SbpLinkRefresh", it.urlToRefresh).toBundle()
                // Navigation errors are swallowed, such as a destination missing from the current
                // graph, and the command then does nothing.
                try {
                    nav.navigate(
                        R.id.sbpLinkRefreshFragment,
                        args
                    )
                } catch (_: Exception) { }
            }
        }

    }

}
