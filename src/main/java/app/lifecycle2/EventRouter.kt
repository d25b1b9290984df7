/*
 * A single RxJava Consumer that picks one of three handlers by the integer kind and casts target
 * and value to the types that handler expects, so a mismatched kind and target pair fails with
 * ClassCastException. Kind 0 handles session events, kind 1 passes a loaded confirmation stage to
 * the product presenter's stage handler after resetting it, and any other kind is forwarded to
 * SessionMonitor.handle.
 */
package app.lifecycle2

import androidx.navigation.fragment.NavHostFragment
import confirmation7.ConfirmationStage
import app.factory2.SessionManager
import app.lifecycle2.SessionMonitor
import app.monitor.event.MonitorEvent
import app.conversion.ProductLoadSubscriber
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.AppRootActivity
import ru.raldeto.businessmobile.DeepLinkHandlerActivity

class EventRouter(private val kind: Int, private val target: Any) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val presenter = target as SearchPresenter
                val event = value as SessionManager.SessionEvent
                // Events with any other ordinal are ignored.
                if (event.ordinal == 2) {
                    val activity = presenter.activityHolder.getCurrentActivity()
                    // Stays true only for DeepLinkHandlerActivity, or for AppRootActivity when the
                    // entry container is on the back stack. Any other activity, including null,
                    // sets it to false and triggers routing.
                    var inEntryFlow = true
                    if (activity !is DeepLinkHandlerActivity) {
                        if (activity is AppRootActivity) {
                            var found = false
                            // Any failure while resolving the entry container counts as "not found"
                            try {
                                val fragment = activity.supportFragmentManager.findFragmentById(R.id.rootNavigationFragment)
                                // getBackStackEntry throws when the destination is not on the back
                                // stack, so reaching the next line means the entry container is
                                // present.
                                NavHostFragment.findNavController(fragment as NavHostFragment)
                                    .getBackStackEntry(R.id.navigation_entry_container)
                                found = true
                            } catch (e: Exception) {
                            }
                            if (!found) {
                                inEntryFlow = false
                            }
                        } else {
                            inEntryFlow = false
                        }
                    }
                    if (!inEntryFlow) {
                        val session = presenter.sessionProvider.session
                        val router = presenter.router
                        // The presenter's router is told whether a session exists; a null session
                        // selects onSessionMissing.
                        if (session == null) {
                            router.onSessionMissing()
                        } else {
                            router.onSessionPresent()
                        }
                    }
                }
            }
            1 -> {
                val subscriber = target as ProductLoadSubscriber
                val stage = value as ConfirmationStage
                val presenter = subscriber.presenter
                presenter.stageHandler.reset()
                presenter.stageHandler.handleLoadSuccess(stage)
            }
            else -> SessionMonitor.handle(target as SessionMonitor, value as MonitorEvent)
        }
    }

}
