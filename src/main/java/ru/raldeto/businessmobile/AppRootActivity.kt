/*
 * Acts as the single root screen that decides where the app opens. Each launch or new intent
 * becomes optional Args, and navigateTo replaces the root destination with either the personal
 * main graph or the entry container, depending on the session. Args carries an optional
 * NavigationTarget and ScreenEvent through the intent as a Parcelable, and callers build that
 * intent with IntentFactory.create. The ScreenEvent is tracked only after the navigation has been
 * issued.
 */
package ru.raldeto.businessmobile

import app.analytics.ScreenEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.idamobile.android.RaldeTo.R
import components.Analytics
import app.confirmation.ui.AppComponent
import app.navigation.NavigationTarget
import app.registration.parcel.ParcelableWrapper
import app.selection.parcel.ParcelableResult
import app.ui.BaseActivity
import utils.fromArgs
import utils.toArgs
import utils.trackScreen

class AppRootActivity : BaseActivity() {

    /**
     * Up is treated as Back, and false is returned afterwards.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_root_activity)
        val args = if (savedInstanceState == null) {
            val intent = intent
            // Extras are ignored when the task is relaunched from recents, so a stale destination
            // or notification from the first intent is not replayed. On recreation, when saved
            // state is present, args are also null, but navigateTo still runs.
            if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
                null
            } else {
                intent.extras.fromArgs<Args>()
            }
        } else {
            null
        }
        navigateTo(args)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        val args = if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            null
        } else {
            intent.extras.fromArgs<Args>()
        }
        navigateTo(args)
    }

    /**
     * Reads the session from the AppComponent on each call. Both branches pop up to and including
     * navigation_app_root, so Back from the chosen screen does not return to the root destination.
     */
    fun navigateTo(args: Args?) {
        val destination = args?.destination
        val navHost = supportFragmentManager.findFragmentById(R.id.rootNavigationFragment) as NavHostFragment
        val session = (Analytics.requireComponent(this) as AppComponent).sessionManager
        val controller = navHost.findNavController()
        // Only a session that is authorized and whose isSubscribed is true, not null, reaches the
        // personal main graph. Anything else goes to the entry container, and each branch wraps
        // the destination in a different parcel type.
        if (session.isAuthorized && session.session?.isSubscribed == true) {
            controller.navigate(R.id.navigation_personal_main,
                    Bundle(ParcelableWrapper(destination).toArgs()),
                    navOptions {
                        popUpTo(R.id.navigation_app_root) {
                            inclusive = true
                        }
                    })
        } else {
            controller.navigate(R.id.navigation_entry_container,
                    Bundle(ParcelableResult(destination).toArgs()),
                    navOptions {
                        popUpTo(R.id.navigation_app_root) {
                            inclusive = true
                        }
                    })
        }
        args?.notification?.apply {
            trackScreen(this@AppRootActivity, screenName, action, params)
        }
    }

    class Args(
            val destination: NavigationTarget?,
            val notification: ScreenEvent?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The write order must match createFromParcel, which reads destination first and then
         * notification, both with the Args class loader.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(destination, flags)
            dest.writeParcelable(notification, flags)
        }

        class ArgsCreator : Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                return Args(parcel.readParcelable(Args::class.java.classLoader),
                        parcel.readParcelable(Args::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Android looks up this static CREATOR field to unparcel Args, so it has to remain a
             * JvmField.
             */
            @JvmField
            val CREATOR: Creator<Args> = ArgsCreator()
        }
    }

    companion object IntentFactory {
        fun create(context: Context,
                   destination: NavigationTarget?,
                   notification: ScreenEvent?): Intent {

            return Intent(context, AppRootActivity::class.java)
                    .replaceExtras(Args(destination, notification).toArgs())
                    .apply {
                        // Starting an activity from a non-Activity context, such as the
                        // application context, requires FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
        }
    }
}
