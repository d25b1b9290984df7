package ru.raldeto.businessmobile.common.utils.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Window
import androidx.annotation.NavigationRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.idamobile.android.RaldeTo.R
import app.session.SessionViewModel
import app.ui.BaseActivity

class NavHostActivity : BaseActivity() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content transitions must be requested before super.onCreate and setContentView,
        // otherwise the window feature request fails.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Slide()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nav_host)

        val intent = intent
        // A missing graph extra yields 0, which navInflater cannot inflate, so this activity must
        // be started through Launcher.newIntent.
        val graphId: Int = intent.getIntExtra(GRAPH_RES_ID_EXTRA, 0)
        val navArgs: Bundle? = intent.getBundleExtra(NAV_ARGS_EXTRA)

        // The cast assumes activity_nav_host declares a NavHostFragment with id nav_host_fragment;
        // any other fragment there crashes at startup.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        host.navController.run {
            // navArgs becomes the start destination's arguments; null means it starts with none.
            setGraph(navInflater.inflate(graphId), navArgs)
        }

        // Creates the activity-scoped session view model
        ViewModelProvider(this).get(SessionViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    object Launcher {
        /**
         * Pairs with onCreate: both extras are read back under the same private keys.
         */
        fun newIntent(context: Context, args: Bundle?, @NavigationRes graphResId: Int) =
            Intent(context, NavHostActivity::class.java).apply {
                putExtra(GRAPH_RES_ID_EXTRA, graphResId)
                putExtra(NAV_ARGS_EXTRA, args)
            }

        /**
         * The same intent for a caller that holds no Context (a view model): the component is named
         * by the app's package, the one R is generated in.
         */
        fun packageIntent(args: Bundle?, @NavigationRes graphResId: Int): Intent =
            Intent().setClassName(R::class.java.name.substringBeforeLast('.'), NavHostActivity::class.java.name).apply {
                putExtra(GRAPH_RES_ID_EXTRA, graphResId)
                putExtra(NAV_ARGS_EXTRA, args)
            }
    }

    companion object {
        private const val GRAPH_RES_ID_EXTRA = "GRAPH_RES_ID_EXTRA"
        private const val NAV_ARGS_EXTRA = "NAV_ARGS_EXTRA"

        const val DEFAULT_CODE = 0

        /** The intent that opens the graph [graphResId] with [args]: Launcher.newIntent under its other callers' name. */
        @JvmStatic
        fun createIntent(context: Context, args: Bundle?, @NavigationRes graphResId: Int) =
            Launcher.newIntent(context, args, graphResId)

        /** The intent that opens [navId] with [args] in this activity (Launcher.newIntent). */
        fun newIntent(context: Context, args: Bundle?, @NavigationRes navId: Int) =
            Launcher.newIntent(context, args, navId)

    }

}
