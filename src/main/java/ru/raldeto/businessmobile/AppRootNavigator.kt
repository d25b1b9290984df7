/*
 * Implements Navigator by building AppRootActivity intents. dismiss clears the stored auth data
 * and then restarts the root in a new task, with no destination and slide animations. createIntent
 * forwards a destination and notification to IntentFactory.create.
 */
package ru.raldeto.businessmobile

import app.analytics.ScreenEvent
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import ru.raldeto.businessmobile.common.auth.api.AuthComponentHolder
import com.idamobile.android.RaldeTo.R
import app.navigation.NavigationTarget
import app.navigation.Navigator

class AppRootNavigator : Navigator {

    override fun dismiss(context: Context) {
        val settings = context.applicationContext.applicationContext as AuthComponentHolder
        // The auth storage is cleared before the root activity is built and started again.
        settings.authComponent.authStorage.clear()

        val intent = AppRootActivity
                .IntentFactory
                .create(context, null, null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.slide_in_right,
                R.anim.slide_out_left)

        ContextCompat.startActivity(context, intent, options.toBundle())
    }

    override fun createIntent(context: Context,
                              destination: NavigationTarget?,
                              notification: ScreenEvent?,
                              asTask: Boolean): Intent {

        return AppRootActivity
                .IntentFactory
                .create(context, destination, notification)
                .apply {
                    // asTask forces a new task even from an Activity context; from a non-Activity
                    // context, IntentFactory.create already adds the flag.
                    if (asTask) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
    }
}
